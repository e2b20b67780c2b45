/*
 * Describes one file entry of an invoice-return response. It holds a type code, an item name, a
 * file name with two URL strings, two template URL strings, and two display switches. The class
 * implements Serializable directly rather than extending a base BO, so it carries no inherited
 * result state and defines no toString, equals or hashCode of its own. No value is computed from
 * another, so the producer must fill each URL and switch separately.
 */
package com.zenronix.pfsc.core.api.bo.busi;

import java.io.Serializable;

public class DzcsInvoiceReturnFileRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Boxed Integer, so an entry without a type holds null rather than 0.
     */
    private Integer fileType;
    private String itemname;

    /**
     * filename, filenameUrl and showFilenameUrl are independent strings; setting one does not
     * update the others.
     */
    private String filename;
    private String filenameUrl;
    private String showFilenameUrl;

    /**
     * templateUrl and showTemplateUrl follow the same pattern and are also independent of each
     * other.
     */
    private String templateUrl;
    private String showTemplateUrl;

    /**
     * showUpload and showDelete are Strings rather than booleans, so whatever flag values the
     * producer writes pass through unchanged and the reader must compare them as text.
     */
    private String showUpload;
    private String showDelete;
    public Integer getFileType() {
        return fileType;
    }

    public void setFileType(Integer fileType) {
        this.fileType = fileType;
    }

    public String getItemname() {
        return itemname;
    }

    public void setItemname(String itemname) {
        this.itemname = itemname;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public String getFilenameUrl() {
        return filenameUrl;
    }

    public void setFilenameUrl(String filenameUrl) {
        this.filenameUrl = filenameUrl;
    }

    public String getShowFilenameUrl() {
        return showFilenameUrl;
    }

    public void setShowFilenameUrl(String showFilenameUrl) {
        this.showFilenameUrl = showFilenameUrl;
    }

    public String getTemplateUrl() {
        return templateUrl;
    }

    public void setTemplateUrl(String templateUrl) {
        this.templateUrl = templateUrl;
    }

    public String getShowTemplateUrl() {
        return showTemplateUrl;
    }

    public void setShowTemplateUrl(String showTemplateUrl) {
        this.showTemplateUrl = showTemplateUrl;
    }

    public String getShowUpload() {
        return showUpload;
    }

    public void setShowUpload(String showUpload) {
        this.showUpload = showUpload;
    }

    public String getShowDelete() {
        return showDelete;
    }

    public void setShowDelete(String showDelete) {
        this.showDelete = showDelete;
    }
}
