package fileitems;

/**
 * Stand-in for the file item of the Simple Mobile Tools commons library that a breadcrumb view
 * carries as its tag (JitPack only): just its path, the member JunkClickListener reads.
 */
public class ItemsKt {
    public String path;

    public ItemsKt(String path) {
        this.path = path;
    }
}
