// Stand-in for the renderer and for the host's libGDX Application: an object of a libGDX interface
// (GL20, Batch, Application) whose every call does nothing and answers zero, false or null.
package ixbevik.lib;

import java.lang.reflect.Array;
import java.lang.reflect.Proxy;

public class MaNoOp {
	@SuppressWarnings("unchecked")
	public static <T> T of(Class<T> type) {
		return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (proxy, method, args) -> {
			Class<?> answer = method.getReturnType();
			return answer.isPrimitive() && answer != void.class ? Array.get(Array.newInstance(answer, 1), 0) : null;
		});
	}
}
