/*
 * Returns the result of a reconciliation detail import: batch identifiers, per-row validation
 * messages, an error file path and a version number.
 */
package com.zenronix.pfsc.core.api.bo.busi;

import com.zenronix.pfsc.core.base.PfscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class ReconcilitionDetailImportAddRspBO extends PfscRspBaseBO {
    private static final long serialVersionUID = -7403461690433925959L;
    /**
     * 该批次号用于作为下载本次问题的唯一凭据
     */
    private String batchNumber;
    /**
     * A separate string from batchNumber; neither format is enforced here.
     */
    private String errorBatchNumber;
    private List<String> validateMessages;
    //NO 若文件解析错误 返回地址
    private String errorFilePath;
    //NO 新增继续操作 与创建时间同时使用
    private Integer versionNo;
}
