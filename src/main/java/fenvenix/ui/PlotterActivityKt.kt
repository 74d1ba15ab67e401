package fenvenix.ui

/**
 * Intent extra key holding the path of the CSV file PlotterActivity reads.
 */
const val CSV_PLOTTER_ARG = "plotterArg"
