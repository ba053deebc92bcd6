// Stand-in for the hhjz ad SDK: builds a tag from a class's simple name and a suffix.
package lib.text.format.concat;

public final class StringConcat {
    public static String withClass(Class<?> cls, String text) {
        return cls.getSimpleName() + text;
    }
}
