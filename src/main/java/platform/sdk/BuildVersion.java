package platform.sdk;

/**
 * Android's SDK level, read reflectively from {@code android.os.Build$VERSION};
 * null when it is unavailable or not positive.
 */
public abstract class BuildVersion
{
    public static final Integer sdkInt = resolveSdkInt();

    private static Integer resolveSdkInt()
    {
        // Catches every Throwable so that a missing class, field or link error yields null instead
        // of failing class initialization.
        try
        {
            Class<?> versionClass = Class.forName("android.os.Build$VERSION");
            Object value = versionClass.getField("SDK_INT").get(null);
            if (value instanceof Integer value1 && value1 > 0)
            {
                return value1;
            }
        }
        catch (Throwable ignored)
        {
        }
        return null;
    }
}
