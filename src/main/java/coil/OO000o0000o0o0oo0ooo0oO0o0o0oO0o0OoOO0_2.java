package coil;

public interface OO000o0000o0o0oo0ooo0oO0o0o0oO0o0OoOO0_2 {

    /**
     * Returns the ImageLoader this holder supplies.
     */
    ImageLoader do_();

}
