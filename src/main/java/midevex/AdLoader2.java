/*
 * Loader contract: load takes a RewardVerifier for T, release takes nothing.
 */
package midevex;

import com.zenralix.midevex.MideVex;
import com.zenralix.midevex.RewardVerifier;

public interface AdLoader2<T extends MideVex> {

    void load(RewardVerifier<T> adHolder);

    void release();
}
