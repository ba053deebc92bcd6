// Stand-in for the hhjz ad SDK: a debug flag, a thread launcher and a decoder that decodes nothing.
package lib.base.android.env;

public final class CoroutineUtils {
    public static boolean debug;

    public static void execute(Runnable runnable) {
        new Thread(runnable).start();
    }

    public static String decode(String text) {
        return text;
    }
}
