package app.scrim;

/** A view whose scrim ScrimAlphaListener fades: it takes each animated alpha (0..255). */
public interface ScrimHost {
    void setScrimAlpha(int alpha);
}
