/*
 * Static helpers that split "type-code" entries and "|"-separated text; each returns one piece of
 * the split and throws when the wanted piece is absent.
 */
package utils;

import java.util.ArrayList;

public class ToolsForSpin {
	//从arraylist获取当前position的code名称
	public static String getStringForSp(ArrayList<String>arr,int id){
		// For "A-B-C" this gives "B"; text after a second dash is dropped.
		return arr.get(id).split("-")[1];
	}
	//从arraylist获取当前position的type名称
	public static String getStringForSpT(ArrayList<String>arr,int id){
		return arr.get(id).split("-")[0];
	}
	//按|分割多段
	public static String[] getStringForSplict(String text){
		return text.split("\\|");
	}
	//一般分割串，取-后一层
	public static String getStringForString(String text){
		return text.split("\\-")[1];
		
	}
	//-前一层
	public static String getStringForStringN(String text){
		return text.split("\\-")[0];
		
	}
}
