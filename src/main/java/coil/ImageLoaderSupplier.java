package coil;

public interface ImageLoaderSupplier {

    /**
     * Returns the ImageLoader this holder supplies.
     */
    ImageLoader do_();

}
