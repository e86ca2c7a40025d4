package news.adapter;

/**
 * getView calls bindData and refresh on the last delegate, and bindData and convert on the first.
 */
public interface ItemViewDelegate<T> {
    void convert(ViewHolder holder, T t);

    void refresh();

    void bindData(T t);

    /** The layout the marquee inflates for this delegate's items. */
    int getLayoutId();
}
