/*
 * Response for adding an attachment template; it adds no fields of its own to the inherited
 * response.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

/**
 * 附件模板配置
 */
public class AddAccessoryTemplateRspBO extends PfscExtRspBaseBO {
    private static final long serialVersionUID = 116779806346867485L;

    @Override
    public String toString() {
        return "AddAccessoryTemplateRspBO [toString()=" + super.toString() + "]";
    }
}
