/*
 * Holds one entry of a business order's handling log as a serializable response object. It records
 * who handled the order (operator, role, department, company and post), the task, the kind of
 * handling and the action, the reason and opinion given, and whether the order goes on to a next
 * processor and to whom. Values go in and out only through the plain getters and setters; nothing
 * is checked, derived or kept in step between fields. equals, hashCode and toString each read the
 * same twenty-one fields through their getters, in declaration order, so a new field has to be
 * added to all three to keep equal objects hashing alike.
 */
package com.zenronix.pfsc.api.busi.bo;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 业务处理日志对象
 * 
 */
public class BusiOrdBusiOperRecordRspBO implements Serializable {

    /**
     * Fixed identifier for Java serialization; changing it makes instances serialized earlier fail
     * to deserialize with InvalidClassException, while keeping it lets them load after compatible
     * field additions.
     */
    private static final long serialVersionUID = -6307827363537297796L;

    /** 处理时间 **/
    private Date dealTime;

    /** 处理人id **/
    private String dealOperId;

    /** 处理人姓名 **/
    private String dealOperName;

    /** 处理角色 **/
    private String dealRole;

    /** 处理部门id **/
    private String dealDeptId;

    /** 处理部门 **/
    private String dealDeptName;

    /** 处理公司id **/
    private String dealCompId;

    /** 处理公司 **/
    private String dealCompName;

    /** 任务id **/
    private String taskId;

    /** 任务名称 **/
    private String taskName;
    
    /** 处理类型id **/
    private String dealTypeId;

    /** 处理类型 **/
    private String dealTypeName;

    /** 处理操作code **/
    private String dealCode;

    /** 处理操作名称 **/
    private String dealName;

    /** 处理原因 **/
    private String dealReason;

    /** 处理意见 **/
    private String dealDesc;

    /** 处理岗位id **/
    private String dealPostId;

    /** 处理岗位名称 **/
    private String dealPostName;
    
    /** 处理岗位名称集合 **/
    private List<String> dealPostNameList;

    /** 是否有下一处理人 **/
    private Boolean isNextProcessor = false;
    
    /** 下一处理人 **/
    private String nextProcessor;

    /**
     * Returns the stored Date itself, not a copy, so a caller that mutates it also changes this
     * entry's equals and hashCode results.
     */
    public Date getDealTime() {
        return dealTime;
    }

    public String getDealOperId() {
        return dealOperId;
    }

    public String getDealOperName() {
        return dealOperName;
    }

    public String getDealRole() {
        return dealRole;
    }

    public String getDealDeptId() {
        return dealDeptId;
    }

    public String getDealDeptName() {
        return dealDeptName;
    }

    public String getDealCompId() {
        return dealCompId;
    }

    public String getDealCompName() {
        return dealCompName;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getTaskName() {
        return taskName;
    }

    public String getDealTypeId() {
        return dealTypeId;
    }

    public String getDealTypeName() {
        return dealTypeName;
    }

    public String getDealCode() {
        return dealCode;
    }

    public String getDealName() {
        return dealName;
    }

    public String getDealReason() {
        return dealReason;
    }

    public String getDealDesc() {
        return dealDesc;
    }

    public String getDealPostId() {
        return dealPostId;
    }

    public String getDealPostName() {
        return dealPostName;
    }

    /**
     * Returns the list as stored, which may be null; it is separate from dealPostName, and nothing
     * here keeps the single post name and the list in agreement.
     */
    public List<String> getDealPostNameList() {
        return dealPostNameList;
    }

    /**
     * Starts as false, but setIsNextProcessor can make it null, so a caller that unboxes it to a
     * primitive boolean must check for null first or risk a NullPointerException.
     */
    public Boolean getIsNextProcessor() {
        return isNextProcessor;
    }

    /**
     * Read independently of getIsNextProcessor; a name can be present while the flag is false, and
     * the flag can be true with no name.
     */
    public String getNextProcessor() {
        return nextProcessor;
    }

    /**
     * Keeps the caller's Date by reference, so later changes the caller makes to that Date show
     * through getDealTime, equals and hashCode.
     */
    public void setDealTime(Date dealTime) {
        this.dealTime = dealTime;
    }

    public void setDealOperId(String dealOperId) {
        this.dealOperId = dealOperId;
    }

    public void setDealOperName(String dealOperName) {
        this.dealOperName = dealOperName;
    }

    public void setDealRole(String dealRole) {
        this.dealRole = dealRole;
    }

    public void setDealDeptId(String dealDeptId) {
        this.dealDeptId = dealDeptId;
    }

    public void setDealDeptName(String dealDeptName) {
        this.dealDeptName = dealDeptName;
    }

    public void setDealCompId(String dealCompId) {
        this.dealCompId = dealCompId;
    }

    public void setDealCompName(String dealCompName) {
        this.dealCompName = dealCompName;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public void setDealTypeId(String dealTypeId) {
        this.dealTypeId = dealTypeId;
    }

    public void setDealTypeName(String dealTypeName) {
        this.dealTypeName = dealTypeName;
    }

    public void setDealCode(String dealCode) {
        this.dealCode = dealCode;
    }

    public void setDealName(String dealName) {
        this.dealName = dealName;
    }

    public void setDealReason(String dealReason) {
        this.dealReason = dealReason;
    }

    public void setDealDesc(String dealDesc) {
        this.dealDesc = dealDesc;
    }

    public void setDealPostId(String dealPostId) {
        this.dealPostId = dealPostId;
    }

    /**
     * Sets only the single post name; dealPostNameList is left as it was.
     */
    public void setDealPostName(String dealPostName) {
        this.dealPostName = dealPostName;
    }

    /**
     * Stores the given list by reference and accepts null; equals and hashCode treat null as a
     * value of its own, distinct from an empty list.
     */
    public void setDealPostNameList(List<String> dealPostNameList) {
        this.dealPostNameList = dealPostNameList;
    }

    /**
     * Accepts null, which replaces the false default; after that, equals matches only another
     * entry whose flag is also null.
     */
    public void setIsNextProcessor(Boolean isNextProcessor) {
        this.isNextProcessor = isNextProcessor;
    }

    /**
     * Does not touch isNextProcessor; setting or clearing the name leaves the flag unchanged.
     */
    public void setNextProcessor(String nextProcessor) {
        this.nextProcessor = nextProcessor;
    }

    @Override
    public boolean equals(final Object o) {
        // Comparing an object with itself returns true at once, before any field is read.
        if (o == this)
            return true;
        // instanceof is false for null, so equals(null) returns false without a
        // NullPointerException.
        if (!(o instanceof BusiOrdBusiOperRecordRspBO))
            return false;
        final BusiOrdBusiOperRecordRspBO other = (BusiOrdBusiOperRecordRspBO) o;
        // Asking the other object's canEqual keeps equality symmetric when a subclass overrides
        // canEqual to refuse instances of this class.
        if (!other.canEqual((Object) this))
            return false;
        final Object this$dealTime = this.getDealTime();
        final Object other$dealTime = other.getDealTime();
        // Each field is compared null-safely: two nulls match, null against a value fails,
        // otherwise the field's own equals decides; the first mismatch returns false and the
        // remaining fields are not read.
        if (this$dealTime == null ? other$dealTime != null : !this$dealTime.equals(other$dealTime))
            return false;
        final Object this$dealOperId = this.getDealOperId();
        final Object other$dealOperId = other.getDealOperId();
        if (this$dealOperId == null ? other$dealOperId != null : !this$dealOperId.equals(other$dealOperId))
            return false;
        final Object this$dealOperName = this.getDealOperName();
        final Object other$dealOperName = other.getDealOperName();
        if (this$dealOperName == null ? other$dealOperName != null : !this$dealOperName.equals(other$dealOperName))
            return false;
        final Object this$dealRole = this.getDealRole();
        final Object other$dealRole = other.getDealRole();
        if (this$dealRole == null ? other$dealRole != null : !this$dealRole.equals(other$dealRole))
            return false;
        final Object this$dealDeptId = this.getDealDeptId();
        final Object other$dealDeptId = other.getDealDeptId();
        if (this$dealDeptId == null ? other$dealDeptId != null : !this$dealDeptId.equals(other$dealDeptId))
            return false;
        final Object this$dealDeptName = this.getDealDeptName();
        final Object other$dealDeptName = other.getDealDeptName();
        if (this$dealDeptName == null ? other$dealDeptName != null : !this$dealDeptName.equals(other$dealDeptName))
            return false;
        final Object this$dealCompId = this.getDealCompId();
        final Object other$dealCompId = other.getDealCompId();
        if (this$dealCompId == null ? other$dealCompId != null : !this$dealCompId.equals(other$dealCompId))
            return false;
        final Object this$dealCompName = this.getDealCompName();
        final Object other$dealCompName = other.getDealCompName();
        if (this$dealCompName == null ? other$dealCompName != null : !this$dealCompName.equals(other$dealCompName))
            return false;
        final Object this$taskId = this.getTaskId();
        final Object other$taskId = other.getTaskId();
        if (this$taskId == null ? other$taskId != null : !this$taskId.equals(other$taskId))
            return false;
        final Object this$taskName = this.getTaskName();
        final Object other$taskName = other.getTaskName();
        if (this$taskName == null ? other$taskName != null : !this$taskName.equals(other$taskName))
            return false;
        final Object this$dealTypeId = this.getDealTypeId();
        final Object other$dealTypeId = other.getDealTypeId();
        if (this$dealTypeId == null ? other$dealTypeId != null : !this$dealTypeId.equals(other$dealTypeId))
            return false;
        final Object this$dealTypeName = this.getDealTypeName();
        final Object other$dealTypeName = other.getDealTypeName();
        if (this$dealTypeName == null ? other$dealTypeName != null : !this$dealTypeName.equals(other$dealTypeName))
            return false;
        final Object this$dealCode = this.getDealCode();
        final Object other$dealCode = other.getDealCode();
        if (this$dealCode == null ? other$dealCode != null : !this$dealCode.equals(other$dealCode))
            return false;
        final Object this$dealName = this.getDealName();
        final Object other$dealName = other.getDealName();
        if (this$dealName == null ? other$dealName != null : !this$dealName.equals(other$dealName))
            return false;
        final Object this$dealReason = this.getDealReason();
        final Object other$dealReason = other.getDealReason();
        if (this$dealReason == null ? other$dealReason != null : !this$dealReason.equals(other$dealReason))
            return false;
        final Object this$dealDesc = this.getDealDesc();
        final Object other$dealDesc = other.getDealDesc();
        if (this$dealDesc == null ? other$dealDesc != null : !this$dealDesc.equals(other$dealDesc))
            return false;
        final Object this$dealPostId = this.getDealPostId();
        final Object other$dealPostId = other.getDealPostId();
        if (this$dealPostId == null ? other$dealPostId != null : !this$dealPostId.equals(other$dealPostId))
            return false;
        final Object this$dealPostName = this.getDealPostName();
        final Object other$dealPostName = other.getDealPostName();
        if (this$dealPostName == null ? other$dealPostName != null : !this$dealPostName.equals(other$dealPostName))
            return false;
        final Object this$dealPostNameList = this.getDealPostNameList();
        final Object other$dealPostNameList = other.getDealPostNameList();
        // List equality goes element by element in order, so the same post names in a different
        // order make two entries unequal.
        if (this$dealPostNameList == null ? other$dealPostNameList != null : !this$dealPostNameList.equals(other$dealPostNameList))
            return false;
        final Object this$isNextProcessor = this.getIsNextProcessor();
        final Object other$isNextProcessor = other.getIsNextProcessor();
        // Boolean.equals compares values, so an entry whose false came from the default matches
        // one whose false came from the setter.
        if (this$isNextProcessor == null ? other$isNextProcessor != null : !this$isNextProcessor.equals(other$isNextProcessor))
            return false;
        final Object this$nextProcessor = this.getNextProcessor();
        final Object other$nextProcessor = other.getNextProcessor();
        if (this$nextProcessor == null ? other$nextProcessor != null : !this$nextProcessor.equals(other$nextProcessor))
            return false;
        // Reached only when all twenty-one fields matched.
        return true;
    }

    /**
     * Returns true for this class and any subclass; equals calls it on the other object, so a
     * subclass that overrides it decides whether it can ever equal a base instance.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof BusiOrdBusiOperRecordRspBO;
    }

    @Override
    public int hashCode() {
        // Each field is folded in by multiplying by 59 and adding its hash, with 43 used for a
        // null field; for example, with dealTime and dealOperId both null the first two steps give
        // 1*59+43=102, then 102*59+43=6061.
        final int PRIME = 59;
        int result = 1;
        final Object $dealTime = this.getDealTime();
        result = result * PRIME + ($dealTime == null ? 43 : $dealTime.hashCode());
        final Object $dealOperId = this.getDealOperId();
        result = result * PRIME + ($dealOperId == null ? 43 : $dealOperId.hashCode());
        final Object $dealOperName = this.getDealOperName();
        result = result * PRIME + ($dealOperName == null ? 43 : $dealOperName.hashCode());
        final Object $dealRole = this.getDealRole();
        result = result * PRIME + ($dealRole == null ? 43 : $dealRole.hashCode());
        final Object $dealDeptId = this.getDealDeptId();
        result = result * PRIME + ($dealDeptId == null ? 43 : $dealDeptId.hashCode());
        final Object $dealDeptName = this.getDealDeptName();
        result = result * PRIME + ($dealDeptName == null ? 43 : $dealDeptName.hashCode());
        final Object $dealCompId = this.getDealCompId();
        result = result * PRIME + ($dealCompId == null ? 43 : $dealCompId.hashCode());
        final Object $dealCompName = this.getDealCompName();
        result = result * PRIME + ($dealCompName == null ? 43 : $dealCompName.hashCode());
        final Object $taskId = this.getTaskId();
        result = result * PRIME + ($taskId == null ? 43 : $taskId.hashCode());
        final Object $taskName = this.getTaskName();
        result = result * PRIME + ($taskName == null ? 43 : $taskName.hashCode());
        final Object $dealTypeId = this.getDealTypeId();
        result = result * PRIME + ($dealTypeId == null ? 43 : $dealTypeId.hashCode());
        final Object $dealTypeName = this.getDealTypeName();
        result = result * PRIME + ($dealTypeName == null ? 43 : $dealTypeName.hashCode());
        final Object $dealCode = this.getDealCode();
        result = result * PRIME + ($dealCode == null ? 43 : $dealCode.hashCode());
        final Object $dealName = this.getDealName();
        result = result * PRIME + ($dealName == null ? 43 : $dealName.hashCode());
        final Object $dealReason = this.getDealReason();
        result = result * PRIME + ($dealReason == null ? 43 : $dealReason.hashCode());
        final Object $dealDesc = this.getDealDesc();
        result = result * PRIME + ($dealDesc == null ? 43 : $dealDesc.hashCode());
        final Object $dealPostId = this.getDealPostId();
        result = result * PRIME + ($dealPostId == null ? 43 : $dealPostId.hashCode());
        final Object $dealPostName = this.getDealPostName();
        result = result * PRIME + ($dealPostName == null ? 43 : $dealPostName.hashCode());
        final Object $dealPostNameList = this.getDealPostNameList();
        // A List's hash depends on element order, which fits the order-sensitive list comparison
        // in equals.
        result = result * PRIME + ($dealPostNameList == null ? 43 : $dealPostNameList.hashCode());
        final Object $isNextProcessor = this.getIsNextProcessor();
        result = result * PRIME + ($isNextProcessor == null ? 43 : $isNextProcessor.hashCode());
        final Object $nextProcessor = this.getNextProcessor();
        result = result * PRIME + ($nextProcessor == null ? 43 : $nextProcessor.hashCode());
        // The int arithmetic can overflow over twenty-one fields; it wraps silently, and equal
        // entries still get equal hashes because they run through identical steps.
        return result;
    }

    @Override
    public String toString() {
        // Joins every field through its getter; null fields print as "null", the Date prints
        // through Date.toString and the list as [a, b], so the text suits logging rather than
        // parsing back.
        return "BusiOrdBusiOperRecordRspBO(dealTime=" + this.getDealTime() + ", dealOperId=" + this.getDealOperId() + ", dealOperName=" + this.getDealOperName() + ", dealRole=" + this.getDealRole() + ", dealDeptId=" + this.getDealDeptId() + ", dealDeptName=" + this.getDealDeptName() + ", dealCompId=" + this.getDealCompId() + ", dealCompName=" + this.getDealCompName() + ", taskId=" + this.getTaskId() + ", taskName=" + this.getTaskName() + ", dealTypeId=" + this.getDealTypeId() + ", dealTypeName=" + this.getDealTypeName() + ", dealCode=" + this.getDealCode() + ", dealName=" + this.getDealName() + ", dealReason=" + this.getDealReason() + ", dealDesc=" + this.getDealDesc() + ", dealPostId=" + this.getDealPostId() + ", dealPostName=" + this.getDealPostName() + ", dealPostNameList=" + this.getDealPostNameList() + ", isNextProcessor=" + this.getIsNextProcessor() + ", nextProcessor=" + this.getNextProcessor() + ")";
    }
}
