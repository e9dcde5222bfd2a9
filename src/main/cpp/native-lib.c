/* The app's native library: no Java method is declared native, so it exports nothing. */
