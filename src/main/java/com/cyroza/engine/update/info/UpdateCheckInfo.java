package com.cyroza.engine.update.info;

import com.cyroza.engine.AVLCheckUpdate;
import com.cyroza.engine.update2.UpdateResult;

/**
 * A check result as the client sees it: 1 where a newer version is offered.
 */
public final class UpdateCheckInfo extends AVLCheckUpdate {
    public UpdateCheckInfo(UpdateResult result) {
        if (result != null) {
            engineUpdate = result.engineUpdate ? 1 : 0;
            virusLibUpdate = result.sigLibUpdate ? 1 : 0;
        }
    }
}
