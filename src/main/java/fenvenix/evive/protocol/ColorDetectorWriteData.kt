package fenvenix.evive.protocol

/**
 * Expected data type
 * - Function
 * - Length
 * - Color scheme
 * - Color type
 * - grid level
 * - pixel counts
 * - Array of pixels
 */
class ColorDetectorWriteData(val gridLevel: Grid, val colorType: ColorType, val colorScheme: ColorScheme,
                             val data: List<IntArray>) {

    // Enum that specifies the function name
    val function: ColorDetectorFunctions = ColorDetectorFunctions.SET_COLOR_DATA
}
