package utils;

import com.alibaba.fastjson.JSONObject;

public class JsonForBean<T> {

	public T getList(String jsonString, Class<T> cls) {
		T t = null;

		t = JSONObject.parseObject(jsonString, cls);

		return t;
	}

}
