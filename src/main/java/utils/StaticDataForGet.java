/*
 * Process-wide state kept in public static fields that any code can read or overwrite directly.
 * There is no instance, accessor or synchronization. It holds single loaded beans, lists of task
 * beans, and string lists with FOR-suffixed names that separate them by screen. The lists and
 * strings start empty, and the bean references start as null. The values last only as long as the
 * app process, so they are gone after Android restarts it.
 */
package utils;

import bean.CgrkdXiangQinBean;
import bean.ClckdXiangQinBean;
import bean.DbdXiangQingBean;
import bean.DepTaskBeanData;
import bean.LoginBeanData;
import bean.StyleTaskBeanData;
import bean.VendorTaskBeanData;
import bean.WhTaskBeanData;

import java.util.ArrayList;
import java.util.List;

public class StaticDataForGet {
	/**
	 * Null until assigned elsewhere; readers must handle it being unset.
	 */
	public static LoginBeanData LOGINBEANDATA;
	public static ClckdXiangQinBean XQDATA;
	public static CgrkdXiangQinBean CGRKDDATA;

	public static DbdXiangQingBean DBDDATA;

	/**
	 * Created once at class load; callers clear or refill these same list objects, and every
	 * holder of a reference sees the change.
	 */
	public static List<DepTaskBeanData> DEPTaskList = new ArrayList<DepTaskBeanData>();
	public static List<StyleTaskBeanData> STYLETaskListShou = new ArrayList<StyleTaskBeanData>();
	public static List<StyleTaskBeanData> STYLETaskListFa = new ArrayList<StyleTaskBeanData>();
	public static List<WhTaskBeanData> WHTaskList = new ArrayList<WhTaskBeanData>();
	public static List<VendorTaskBeanData> VENDORTaskList = new ArrayList<VendorTaskBeanData>();

	/**
	 * Starts at -1, which is outside any valid list index, meaning no entry has been chosen yet.
	 */
	public static int GYSINDEX = -1;

	/**
	 * Empty strings rather than null, so these can be displayed or compared before anything is
	 * stored.
	 */
	public static String CKSL = "";
	public static String RKSL = "";
	public static String DBSL = "";

	/**
	 * Defaults to false until set.
	 */
	public static boolean ISCLEARSHOW;

	public static String CKBM = "";

	public static ArrayList<String> DEPTaskListFORCLCKD = new ArrayList<String>();
	public static ArrayList<String> STYLETaskListFORCLCKD = new ArrayList<String>();
	public static ArrayList<String> STYLETaskListFORCLCKDFA = new ArrayList<String>();


	public static ArrayList<String> WHTaskListFORCLCKD = new ArrayList<String>();

	public static ArrayList<String> DEPTaskListFORCGRKD = new ArrayList<String>();
	public static ArrayList<String> STYLETaskListFORCGRKD = new ArrayList<String>();
	public static ArrayList<String> STYLETaskListFORCGRKDSHOU = new ArrayList<String>();

	public static ArrayList<String> WHTaskListFORCGRKD = new ArrayList<String>();

	public static ArrayList<String> GYSTaskListFORCLCKD = new ArrayList<String>();

	public static ArrayList<String> DEPTaskListFORDB = new ArrayList<String>();
	public static ArrayList<String> STYLETaskListFORDB = new ArrayList<String>();
	public static ArrayList<String> STYLETaskListFORDBShou = new ArrayList<String>();
	public static ArrayList<String> STYLETaskListFORDBFa = new ArrayList<String>();

	public static ArrayList<String> WHTaskListFORDB = new ArrayList<String>();

}
