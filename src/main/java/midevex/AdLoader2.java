package midevex;

import com.zenralix.midevex.MideVex;
import com.zenralix.midevex.o0o0000o0o000oooOO0o0o00o000oo0ooo00oo;

public interface AdLoader2<T extends MideVex> {

    /**
     * The holder's type parameter ties loaded ads to this loader's T.
     */
    void load(o0o0000o0o000oooOO0o0o00o000oo0ooo00oo<T> adHolder);

    void release();
}
