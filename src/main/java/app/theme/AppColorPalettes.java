/*
 * Turns fixed numbers into colour values with MatrixMapper, exposes several of them as shared
 * constants, and builds a light and a dark AppColors from them, all once when the class first
 * loads. Both palettes pass 34 colours positionally in AppColors constructor order, so an
 * argument's place decides which role it fills. Later lines read fields set on earlier ones, so
 * the order of assignments inside this block matters.
 */
package app.theme;

import app.colors.MatrixMapper;

public abstract class AppColorPalettes {
    public static final long lightSurface;
    public static final long mediumGray;
    public static final long darkNavy;
    public static final long white;
    public static final long lightGray;
    public static final long blue;
    public static final long transparent;
    public static final long paleBlue;
    public static final long paleYellow;
    /** The in-app browser's close button (ContentLambda2 kind 11): a white cross on a dark circle. */
    public static final long closeIconTint;
    public static final long closeBackground;
    /** Text on an accent-coloured button (ContentLambda2 kind 7). */
    public static final long onAccent;
    public static final AppColors lightPalette;
    public static final AppColors darkPalette;

    static {
        // Locals like this one feed only the two palettes and are not exposed as fields.
        long paleAccent = MatrixMapper.fromLong(4293325055L);
        lightSurface = MatrixMapper.fromLong(4294244607L);
        mediumGray = MatrixMapper.fromLong(4284648884L);
        darkNavy = MatrixMapper.fromLong(4279006206L);
        // closeBackground holds the same value as darkNavy, so changing darkNavy here changes
        // both.
        closeBackground = darkNavy;
        long darkSurfaceAlt = MatrixMapper.fromLong(4279902254L);
        long darkCard = MatrixMapper.fromLong(4280889409L);
        long darkBackground = MatrixMapper.fromLong(4279639337L);
        white = MatrixMapper.fromLong(4294967295L);
        // closeIconTint and onAccent both reuse white.
        closeIconTint = white;
        onAccent = white;
        lightGray = MatrixMapper.fromLong(4291085508L);
        long silver = MatrixMapper.fromLong(4289244598L);
        long slateGray = MatrixMapper.fromLong(4285823876L);
        // fromInt is used for the two numbers that fit in an int; the others exceed
        // Integer.MAX_VALUE and go through fromLong.
        long translucentWhite = MatrixMapper.fromInt(872415231);
        long charcoal = MatrixMapper.fromLong(4282270798L);
        MatrixMapper.fromLong(4279573544L);
        blue = MatrixMapper.fromLong(4278784029L);
        transparent = MatrixMapper.fromInt(16777215);
        paleBlue = MatrixMapper.fromLong(4293071413L);
        MatrixMapper.fromLong(4287019585L);
        MatrixMapper.fromLong(4280590637L);
        MatrixMapper.fromLong(4294890539L);
        paleYellow = MatrixMapper.fromLong(4293896960L);
        MatrixMapper.fromLong(4292969008L);
        // Position sets the role: the first argument is primary, the tenth is error and the last
        // is reviewContent. So here darkNavy becomes primary and paleBlue becomes error.
        lightPalette = new AppColors(
                darkNavy,
                translucentWhite,
                lightSurface,
                darkNavy,
                white,
                blue,
                white,
                lightSurface,
                transparent,
                paleBlue,
                white,
                paleAccent,
                paleAccent,
                lightGray,
                slateGray,
                white,
                blue,
                blue,
                darkNavy,
                darkNavy,
                lightSurface,
                white,
                white,
                lightSurface,
                lightGray,
                darkNavy,
                lightSurface,
                white,
                paleAccent,
                lightSurface,
                paleAccent,
                darkNavy,
                white,
                silver);
        // Uses the same 34 positions as the light palette. Here darkBackground becomes both
        // primary and secondary, while transparent, paleBlue and white fill the same transparent,
        // error and onError slots as in light.
        darkPalette = new AppColors(
                darkBackground,
                darkCard,
                darkBackground,
                darkCard,
                blue,
                darkNavy,
                blue,
                darkCard,
                transparent,
                paleBlue,
                white,
                darkCard,
                charcoal,
                slateGray,
                silver,
                white,
                white,
                blue,
                darkNavy,
                white,
                darkNavy,
                slateGray,
                darkBackground,
                charcoal,
                translucentWhite,
                lightGray,
                darkSurfaceAlt,
                darkCard,
                transparent,
                blue,
                darkNavy,
                blue,
                darkNavy,
                silver);
    }
}
