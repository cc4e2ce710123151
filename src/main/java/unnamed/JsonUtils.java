/*
 * Converts objects to and from JSON with Gson, using a new Gson instance on every call.
 * fromJsonList passes Gson a ParameterizedTypeImpl built from the element class, so a JSON array
 * is read into a List typed by cls.
 */
package unnamed;

import com.lorvaria.base.utils.gson.ParameterizedTypeImpl;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 数据解析
 */
public class JsonUtils {

    public static String toJson(Object src) {
        return new Gson().toJson(src);

    }

    public static <T> T fromJson(String json, Class<T> mClass) {
        return new Gson().fromJson(json, mClass);
    }

    public static <T> List<T> fromJsonList(String json, Class cls) {
        Type type = new ParameterizedTypeImpl(cls);
        Gson gson = new Gson();
        List<T> result = gson.fromJson(json, type);

        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        }

        return result;
    }

}
