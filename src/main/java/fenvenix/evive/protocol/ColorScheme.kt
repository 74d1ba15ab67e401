/*
 * Gives each scheme a bit depth, a grayscale flag and an index from 1 to 3 within its family;
 * grayscale mirrors isGrayscale.
 */
package fenvenix.evive.protocol

enum class ColorScheme(val depth: Int, val isGrayscale: Boolean, val index: Int) {

    GRAYSCALE_1_BIT(1, true, 1),
    GRAYSCALE_4_BIT(4, true, 2),
    GRAYSCALE_8_BIT(8, true, 3),
    RGB_3_BIT(3, false, 1),
    RGB_15_BIT(15, false, 2),
    RGB_24_BIT(24, false, 3);

    val grayscale: Boolean
        get() = isGrayscale
}
