/*
 * Abstract base that declares itself a v1_2 implementation and adds no members.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.v1_2;

public abstract class AbstractMeasurementDelegate implements v1_2 {

}
