/*
 * Converts JSON text into an instance of the given class using fastjson.
 */
package utils;

import com.alibaba.fastjson.JSONObject;

public class JsonForBean<T> {

	public T getBean(String jsonString, Class<T> cls) {
		return JSONObject.parseObject(jsonString, cls);
	}

}
