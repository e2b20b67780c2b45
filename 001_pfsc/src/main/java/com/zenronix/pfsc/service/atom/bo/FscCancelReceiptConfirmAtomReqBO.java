/*
 * Request adding one Long docNum to PfscExtReqBaseBO, with a plain getter and setter; toString
 * appends it after the base text, so an unset value prints as null.
 */
package com.zenronix.pfsc.service.atom.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

public class FscCancelReceiptConfirmAtomReqBO extends PfscExtReqBaseBO {

    private static final long serialVersionUID = 5527301161012926561L;

    private Long docNum;

    public Long getDocNum() {
        return docNum;
    }

    public void setDocNum(Long docNum) {
        this.docNum = docNum;
    }

    @Override
    public String toString() {
        return super.toString() +
                "FscCancelReceiptConfirmAtomReqBO{" +
                "docNum=" + docNum +
                '}';
    }
}
