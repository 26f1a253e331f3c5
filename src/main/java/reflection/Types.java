package reflection;

import java.lang.reflect.Type;

import com.google.gson.internal.$Gson$Types;

/** The name TypeToken uses for Gson's type helpers; each method hands on to $Gson$Types. */
public final class Types {
    private Types() {
    }

    public static Type canonicalize(Type type) {
        return $Gson$Types.canonicalize(type);
    }

    public static Class<?> getRawType(Type type) {
        return $Gson$Types.getRawType(type);
    }

    public static boolean typesEqual(Type first, Type second) {
        return $Gson$Types.equals(first, second);
    }

    public static String typeToString(Type type) {
        return $Gson$Types.typeToString(type);
    }
}
