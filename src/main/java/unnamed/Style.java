package unnamed;

/** The looks an effect preset gives the video. */
public enum Style {
    SILVER_SCREEN, GLAMOUR, EIGHT_MM, DOCUMENTARY, PUNK, SEPIA, SKETCH, ORIGINAL
}
