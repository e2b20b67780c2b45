/*
 * Holds one invoice return bill's data, with Lombok generating accessors for every field. Static
 * helpers cap a file type code at the invoice-file code. Instance methods check whether an
 * upload's file name already sits in one of the bill's file fields. They also build storage names
 * and URLs by prefixing the bill number.
 */
package com.zenronix.pfsc.core.dao.po;

import com.zenronix.pfsc.enums.DzcsInvoiceReturnFileType;
import com.zenronix.pfsc.enums.InvoiceReturnFileType;
import com.zenronix.pfsc.core.exception.BusinessException;
import com.zenronix.pfsc.utils.FileUtils;
import com.zenronix.pfsc.utils.FscStringUtils;

import java.util.Date;
import java.util.List;

import lombok.Data;
import org.springframework.util.StringUtils;

@Data
public class InvoiceReturn {

    private String billNo;

    private String applyNo1;

    private String type;

    private String remark;

    private String refundType;

    private String status;

    private Long supplierNo;

    private Long operUnitNo;

    private String mailCompany;

    private String mailTicketNo;

    /**
     * Comma-separated list of file names; judgeIsRepeat splits it on ",", while the other file
     * fields hold a single name each.
     */
    private String invoiceFile;

    private String licenseFile;

    private String bankLicenseFile;

    private String applyFile;

    private String remarkFile;

    private String createUser;

    private String createPhone;

    private String createMail;

    private String createOrg;

    private Date createDate;

    private String authRemark;

    private String authUser;

    private Date authDate;

    private String processUser;

    private Date processDate;

    private String redFile;

    private String writeOffFlag;

    private Long purchaseProjectId;

    /**
     * Any code above INVOICE_FILE's code becomes that code, so all larger codes count as invoice
     * files; fileType must not be null, as it is unboxed for the comparison.
     */
    public static Integer obtainRealFileType(Integer fileType) {
        return fileType > InvoiceReturnFileType.INVOICE_FILE.getCode() ? InvoiceReturnFileType.INVOICE_FILE.getCode() : fileType;
    }

    public static Integer dzcsObtainRealFileType(Integer fileType) {
        return fileType > DzcsInvoiceReturnFileType.INVOICE_FILE.getCode() ? DzcsInvoiceReturnFileType.INVOICE_FILE.getCode() : fileType;
    }

    /**
     * originalFilename must be non-null because equals is called on it; the four single-name
     * fields are checked first, then each entry of invoiceFile.
     */
    public boolean checkIsRepeat(String originalFilename) {
        boolean isRepeat = false;
        if (originalFilename.equals(licenseFile)) {
            isRepeat = true;
        } else if (originalFilename.equals(bankLicenseFile)) {
            isRepeat = true;
        } else if (originalFilename.equals(applyFile)) {
            isRepeat = true;
        } else if (originalFilename.equals(remarkFile)) {
            isRepeat = true;
        } else {
            isRepeat = judgeIsRepeat(invoiceFile, originalFilename);
        }
        return isRepeat;
    }

    /**
     * Same check as checkIsRepeat, but redFile also counts as a taken name.
     */
    public boolean dzcsCheckIsRepeat(String originalFilename) {
        boolean isRepeat = false;
        if (originalFilename.equals(licenseFile)) {
            isRepeat = true;
        } else if (originalFilename.equals(bankLicenseFile)) {
            isRepeat = true;
        } else if (originalFilename.equals(applyFile)) {
            isRepeat = true;
        } else if (originalFilename.equals(remarkFile)) {
            isRepeat = true;
        } else if (originalFilename.equals(redFile)) {
            isRepeat = true;
        } else {
            isRepeat = judgeIsRepeat(invoiceFile, originalFilename);
        }
        return isRepeat;
    }

    /**
     * Reads the instance field this.invoiceFile, not the parameter, and stops at the first exact
     * match.
     */
    private boolean judgeIsRepeat(String invoiceFile, String originalFilename) {
        boolean isRepeat = false;
        List<String> filenames = FscStringUtils.string2List(this.invoiceFile, ",");
        for (String filename : filenames) {
            if (originalFilename.equals(filename)) {
                isRepeat = true;
                break;
            }
        }
        return isRepeat;
    }

    /**
     * For example, billNo "B1" and "a.pdf" give "B1_a.pdf", so the same name under different bills
     * stays distinct.
     */
    public String obtainOssFilename(String originalFilename) {
        if (!StringUtils.hasText(originalFilename)) {
            throw new BusinessException("0001", "文件名不能为空");
        }
        return billNo + "_" + originalFilename;
    }

    /**
     * Unlike obtainOssFilename, a blank name yields "" rather than a BusinessException.
     */
    public String obtainOSSUrl(String originalFilename) {
        String ossUrl = "";
        if (!StringUtils.hasText(originalFilename)) {
            return ossUrl;
        }
        String ossFilename = obtainOssFilename(originalFilename);
        ossUrl = FileUtils.obtainOSSUrl(ossFilename);
        return ossUrl;
    }

    /**
     * Declared after the methods, but Lombok still gives it accessors like the other fields.
     */
    private String repeatApplyNo;
}
