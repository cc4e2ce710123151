package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashSet;

/**
 * 反射工具, 注意安全性
 */
public final class ReflectAccessors {

	public static final HashSet<Class<?>> booleanTypes = new HashSet<Class<?>>(
			2);

	public static final HashSet<Class<?>> intTypes = new HashSet<Class<?>>(2);

	public static final HashSet<Class<?>> longTypes = new HashSet<Class<?>>(4);

	static {
		booleanTypes.add(boolean.class);
		booleanTypes.add(Boolean.class);

		intTypes.add(int.class);
		intTypes.add(Integer.class);

		longTypes.addAll(intTypes);
		longTypes.add(long.class);
		longTypes.add(Long.class);
	}

	/**
	 * 查找属性 getter 否则 null (getter 缺失)
	 * 
	 * @param clazz 类型
	 * @param field 属性
	 */
	public static Method findFieldGetter(Class<?> clazz, Field field) {
		if (Object.class.equals(clazz)) { // base case
			return null;
		}

		final String fieldName = field.getName();

		Method readMethod = null;

		// try boolean isXx()
		if (isBooleanType(field.getType())) {
			readMethod = findIsGetter(clazz, fieldName);
		}

		// try getXx()
		if (readMethod == null) {
			String getterName = "get" + fieldName.substring(0, 1).toUpperCase()
					+ fieldName.substring(1);

			try {
				readMethod = clazz.getDeclaredMethod(getterName);
			} catch (NoSuchMethodException e) {
				LogHelper.log(clazz.getName() + "#" + getterName
					   + " not exist");
			}
		}

		// 基类 javabean 属性 getter
		if (readMethod == null) {
			return findFieldGetter(clazz.getSuperclass(), field);
		}

		return readMethod;
	}

	/**
	 * 查找读属性方法: boolean isXx()
	 * 
	 * @param clazz 目标对象的类型
	 * @param methodBaseName 方法基本名 (methodName || isMethodName)
	 */
	public static Method findIsGetter(Class<?> clazz, String methodBaseName) {
		String methodName = methodBaseName;

		if (!methodBaseName.startsWith("is")) {
			methodName = "is" + methodName.substring(0, 1).toUpperCase()
					+ methodName.substring(1);
		}

		try {
			return clazz.getDeclaredMethod(methodName);
		} catch (NoSuchMethodException e) {
			LogHelper.log(clazz.getName() + "#" + methodName
				   + " not exist");
		}
		return null;
	}

	/**
	 * 读取 obj 属性值
	 * 
	 * @param obj 目标 bean 对象
	 * @return 属性值
	 */
	public static Object readValue(Object obj) {
		if (null != obj) {
			// 取得对象真实的类型 (动态类型), 在此获取真值
			final Class<?> runtimeClass = obj.getClass();

			return ReflectCache.forClass(runtimeClass).read(
						obj);
		}
		return obj;
	}

	public static boolean isBooleanType(Class<?> clazz) {
		return booleanTypes.contains(clazz);
	}

	public static boolean isIntegralType(Class<?> clazz) {
		return longTypes.contains(clazz);
	}

	/**
	 * 查找属性 setter 否则 null (setter 缺失)
	 * 
	 * @param clazz 类型
	 * @param field 属性
	 */
	public static Method findFieldSetter(Class<?> clazz, Field field) {
		if (Object.class.equals(clazz)) { // base case
			return null;
		}

		final String fieldName = field.getName();
		final Class<?> fieldType = field.getType();

		Method writeMethod = null;

		// try setXx(boolean)
		if (isBooleanType(fieldType)) {
			writeMethod = findSetter(clazz, fieldName, fieldType);
		}

		// try set
		if (writeMethod == null) {
			String setterName = "set" + fieldName.substring(0, 1).toUpperCase()
					+ fieldName.substring(1);

			try {
				writeMethod = clazz.getDeclaredMethod(setterName, fieldType);
			} catch (NoSuchMethodException e) {
				LogHelper.log(clazz.getName() + "#" + setterName
					   + " not exist");
			}
		}

		// 基类 javabean 属性 setter
		if (writeMethod == null) {
			return findFieldSetter(clazz.getSuperclass(), field);
		}

		return writeMethod;
	}

	/**
	 * 查找写属性方法
	 * 
	 * @param clazz 目标对象的类型
	 * @param methodBaseName 方法基本名 (methodName)
	 * @param parameterType 方法第一个参数类型
	 */
	public static Method findSetter(Class<?> clazz, String methodBaseName,
			Class<?> parameterType) {
		String methodName = methodBaseName;
		if (methodBaseName.startsWith("is")) {
			methodName = "set" + methodBaseName.substring(2, 3).toUpperCase()
					+ methodBaseName.substring(3);
		} else {
			methodName = "set" + methodName.substring(0, 1).toUpperCase()
					+ methodName.substring(1);
		}

		try {
			return clazz.getDeclaredMethod(methodName, parameterType);
		} catch (NoSuchMethodException e) {
			LogHelper.log(clazz.getName() + "#" + methodName
				   + " not exist");
		}

		return null;
	}

}
