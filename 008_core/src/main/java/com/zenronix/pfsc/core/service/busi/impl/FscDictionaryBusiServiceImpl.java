/*
 * Provides query, create, update and delete operations on dictionary entries identified by a
 * parent code (pCode) and a code, all through DicDictionaryMapper. Each operation first runs its
 * own validator, which returns an error message or null. Failures are reported through response
 * codes instead of exceptions: 18054 for query, 18055 for create, 18056 for update and 18057 for
 * delete, with 0000 on success. Creation stamps the creator, the time, the FSC system code and the
 * active delete flag, and fills a missing order number from the current maximum for the same
 * pCode.
 */
package com.zenronix.pfsc.core.service.busi.impl;

import com.zenronix.pfsc.api.busi.bo.FscDictionaryBusiReqBo;
import com.zenronix.pfsc.api.busi.bo.FscDictionaryBusiRspBo;
import com.zenronix.pfsc.api.busi.bo.FscDictionaryBusiRspDataBo;
import com.zenronix.pfsc.api.busi.bo.FscDictionaryCreateBusiReqBO;
import com.zenronix.pfsc.api.busi.bo.FscDictionaryCreateBusiRspBO;
import com.zenronix.pfsc.api.busi.bo.FscDictionaryDeleteBusiReqBO;
import com.zenronix.pfsc.api.busi.bo.FscDictionaryDeleteBusiRspBO;
import com.zenronix.pfsc.api.busi.bo.FscDictionaryUpdateBusiReqBO;
import com.zenronix.pfsc.api.busi.bo.FscDictionaryUpdateBusiRspBO;
import com.zenronix.pfsc.core.api.service.busi.FscDictionaryBusiService;
import com.zenronix.pfsc.core.dao.DicDictionaryMapper;
import com.zenronix.pfsc.core.dao.bo.DicDictionaryPO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * <p>description:字典查询动态服务<／p>
 **/
@Service
public class FscDictionaryBusiServiceImpl implements FscDictionaryBusiService {
    private final DicDictionaryMapper dicDictionaryMapper;

    /**
     * Delete-flag value for active entries: queries filter on it and new entries are stored with
     * it.
     */
    private static final Integer EFFECTIVE = 0;
    /**
     * System code stamped on every entry created by createDic.
     */
    private final static String SYS_CODE="FSC";

    @Autowired
    public FscDictionaryBusiServiceImpl(DicDictionaryMapper dicDictionaryMapper) {
        this.dicDictionaryMapper = dicDictionaryMapper;
    }

    @Override
    public FscDictionaryBusiRspBo qryDic(FscDictionaryBusiReqBo reqBo) {
        FscDictionaryBusiRspBo retBo = new FscDictionaryBusiRspBo();
        String check = validateQryArg(reqBo);
        // validateQryArg uses isEmpty, so a whitespace-only pCode passes here, while the create,
        // update and delete validators use hasText and reject it.
        if (!StringUtils.isEmpty(check)) {
            retBo.setRespCode("18054");
            retBo.setRespDesc("入参校验失败：" + check);
            return retBo;
        }
        List<FscDictionaryBusiRspDataBo> datas = new ArrayList<>();
        DicDictionaryPO qryPo = new DicDictionaryPO();
        // Every request property with a matching name becomes a query condition, and the active
        // flag and an ascending ORDER_ID sort are added on top.
        BeanUtils.copyProperties(reqBo, qryPo);
        qryPo.setDelFlag(EFFECTIVE);
        qryPo.setOrderBy(" ORDER_ID ASC");
        List<DicDictionaryPO> listByCondition = dicDictionaryMapper.getListByCondition(qryPo);
        for (DicDictionaryPO po : listByCondition) {
            // Null elements in the mapper result are skipped rather than copied.
            if(po != null) {
                FscDictionaryBusiRspDataBo dictionaryBusiRspDataBo = new FscDictionaryBusiRspDataBo();
                BeanUtils.copyProperties(po, dictionaryBusiRspDataBo);
                datas.add(dictionaryBusiRspDataBo);
            }
        }
        retBo.setRows(datas);
        retBo.setRespCode("0000");
        retBo.setRespDesc("成功");
        return retBo;
    }

    private String validateQryArg(FscDictionaryBusiReqBo reqBo){
        if (reqBo == null) {
            return "入参对象不能为空";
        }
        if (StringUtils.isEmpty(reqBo.getpCode())) {
            return "pCode不能为空";
        }
        return null;
    }

    @Override
    public FscDictionaryCreateBusiRspBO createDic(FscDictionaryCreateBusiReqBO reqBO) {
        FscDictionaryCreateBusiRspBO rspBO = new FscDictionaryCreateBusiRspBO();
        String check = validateCreateArg(reqBO);
        if (!StringUtils.isEmpty(check)) {
            rspBO.setRespCode("18055");
            rspBO.setRespDesc("入参校验失败：" + check);
            return rspBO;
        }

        // The duplicate check runs after validation; any entry found with the same pCode and code
        // makes the create fail with 18055, and nothing is inserted.
        boolean exist = checkExist(reqBO);
        if (exist) {
            rspBO.setRespCode("18055");
            rspBO.setRespDesc("该字典编码已存在！");
            return rspBO;
        }
        DicDictionaryPO dicDictionaryPO = new DicDictionaryPO();
        BeanUtils.copyProperties(reqBO,dicDictionaryPO);
        dicDictionaryPO.setDelFlag(EFFECTIVE);
        // The user id is set as createUid explicitly, because copyProperties only copies
        // properties whose names match.
        dicDictionaryPO.setCreateUid(reqBO.getUserId());
        dicDictionaryPO.setCreateTm(new Date());
        dicDictionaryPO.setSysCode(SYS_CODE);
        // The max query filters on the same pCode; a null result from an empty match
        // gives order 0, otherwise max plus 1, for example max 4 gives 5.
        if (null == dicDictionaryPO.getOrderId()) {
            DicDictionaryPO dictionaryPO = new DicDictionaryPO();
            dictionaryPO.setPCode(reqBO.getpCode());
            //新增时排序号自动增加
            Integer max = dicDictionaryMapper.getMaxOrderId(dictionaryPO);
            //如果未查到则使用0
            dicDictionaryPO.setOrderId(null == max ? 0 : max.intValue() + 1);
        }

        // An insert count below 1 is reported as 18055 with a failure message.
        int insert = dicDictionaryMapper.insert(dicDictionaryPO);
        if (insert < 1) {
            rspBO.setRespCode("18055");
            rspBO.setRespDesc("新增字典值失败");
            return rspBO;
        }
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Probes with only pCode and code set; any non-null model returned counts as an existing
     * entry.
     */
    private boolean checkExist(FscDictionaryCreateBusiReqBO reqBO){
        boolean existFlag = false;
        DicDictionaryPO dicDictionaryPO = new DicDictionaryPO();
        dicDictionaryPO.setPCode(reqBO.getpCode());
        dicDictionaryPO.setCode(reqBO.getCode());
        DicDictionaryPO model = dicDictionaryMapper.getModelByCondition(dicDictionaryPO);
        if (null != model) {
            existFlag = true;
        }
        return existFlag;
    }

    private String validateCreateArg(FscDictionaryCreateBusiReqBO reqBO) {
        if (reqBO == null) {
            return "入参对象不能为空";
        }
        if (!StringUtils.hasText(reqBO.getpCode())) {
            return "pCode不能为空";
        }
        if (!StringUtils.hasText(reqBO.getCode())) {
            return "code不能为空";
        }
        if (!StringUtils.hasText(reqBO.getTitle())) {
            return "title不能为空";
        }
        return null;
    }

    @Override
    public FscDictionaryUpdateBusiRspBO updateDic(FscDictionaryUpdateBusiReqBO reqBO) {
        FscDictionaryUpdateBusiRspBO rspBO = new FscDictionaryUpdateBusiRspBO();
        //入参合法性校验
        String check = validateUpdateArg(reqBO);
        if (!StringUtils.isEmpty(check)) {
            rspBO.setRespCode("18056");
            rspBO.setRespDesc("入参校验失败：" + check);
            return rspBO;
        }
        DicDictionaryPO dicDictionaryPO = new DicDictionaryPO();
        // Every request property with a matching name is copied into the update PO, and then the
        // update time and the updater are stamped.
        BeanUtils.copyProperties(reqBO,dicDictionaryPO);
        dicDictionaryPO.setUpdateTm(new Date());
        dicDictionaryPO.setUpdateUid(reqBO.getUserId());
        // An update count below 1 is reported as 18056.
        int update = dicDictionaryMapper.updateByCondition(dicDictionaryPO);
        if (update < 1) {
            rspBO.setRespCode("18056");
            rspBO.setRespDesc("修改字典值失败");
            return rspBO;
        }
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    private String validateUpdateArg(FscDictionaryUpdateBusiReqBO reqBO) {
        if (reqBO == null) {
            return "入参对象不能为空";
        }
        if (!StringUtils.hasText(reqBO.getpCode())) {
            return "pCode不能为空";
        }
        if (!StringUtils.hasText(reqBO.getCode())) {
            return "code不能为空";
        }
        // An update must change something: it fails only when descrip and title are both blank and
        // orderId is null, so any one of the three is enough.
        if (!StringUtils.hasText(reqBO.getDescrip()) && !StringUtils.hasText(reqBO.getTitle()) && null == reqBO.getOrderId()) {
            return "descrip、title、orderId不能都为空";
        }
        return null;
    }

    @Override
    public FscDictionaryDeleteBusiRspBO deleteDic(FscDictionaryDeleteBusiReqBO reqBO) {
        FscDictionaryDeleteBusiRspBO rspBO = new FscDictionaryDeleteBusiRspBO();
        //入参合法性校验
        String check = validateDeleteArg(reqBO);
        if (!StringUtils.isEmpty(check)) {
            rspBO.setRespCode("18057");
            rspBO.setRespDesc("入参校验失败：" + check);
            return rspBO;
        }
        // Only code and pCode are set on the delete condition, so the condition carries just that
        // pair.
        DicDictionaryPO dicDictionaryPO = new DicDictionaryPO();
        dicDictionaryPO.setCode(reqBO.getCode());
        dicDictionaryPO.setPCode(reqBO.getpCode());
        int update = dicDictionaryMapper.deleteByCondition(dicDictionaryPO);
        if (update < 1) {
            rspBO.setRespCode("18057");
            rspBO.setRespDesc("删除字典值失败");
            return rspBO;
        }
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Deletion needs both pCode and code to have text, the same rule as the first two update
     * checks.
     */
    private String validateDeleteArg(FscDictionaryDeleteBusiReqBO reqBO) {
        if (reqBO == null) {
            return "入参对象不能为空";
        }
        if (!StringUtils.hasText(reqBO.getpCode())) {
            return "pCode不能为空";
        }
        if (!StringUtils.hasText(reqBO.getCode())) {
            return "code不能为空";
        }
        return null;
    }
}
