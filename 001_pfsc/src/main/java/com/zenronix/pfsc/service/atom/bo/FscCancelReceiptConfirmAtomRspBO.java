/*
 * Carries nothing beyond PfscExtRspBaseBO; its toString adds this class name and empty braces
 * after the base text.
 */
package com.zenronix.pfsc.service.atom.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

public class FscCancelReceiptConfirmAtomRspBO extends PfscExtRspBaseBO {

    private static final long serialVersionUID = -7155015108513595811L;

    @Override
    public String toString() {
        return super.toString() +
                "FscCancelReceiptConfirmAtomRspBO{} ";
    }
}
