package app.box;

/**
 * 盒子标记
 */
public interface BoxMarker {
}
