/*
 * Serves four POST endpoints that query, create, update and delete dictionary entries identified
 * by a parent code (pCode) and a code. Each endpoint first runs its own private validator, which
 * returns an error message or null. It then copies the request into a DicDictionaryPO and passes
 * it to DicDictionaryMapper. Each response carries respCode "0000" on success, or an
 * endpoint-specific code (18054 for query, 18055 for create, 18056 for update, 18057 for delete)
 * with a reason. Create also rejects an existing pCode/code pair and assigns a next orderId when
 * none is given.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.core.api.service.busi.FscDictionaryBusiService;
import com.zenronix.pfsc.api.busi.bo.FscDictionaryBusiReqBo;
import com.zenronix.pfsc.api.busi.bo.FscDictionaryBusiRspBo;
import com.zenronix.pfsc.api.busi.bo.FscDictionaryBusiRspDataBo;
import com.zenronix.pfsc.api.busi.bo.FscDictionaryCreateBusiReqBO;
import com.zenronix.pfsc.api.busi.bo.FscDictionaryCreateBusiRspBO;
import com.zenronix.pfsc.api.busi.bo.FscDictionaryDeleteBusiReqBO;
import com.zenronix.pfsc.api.busi.bo.FscDictionaryDeleteBusiRspBO;
import com.zenronix.pfsc.api.busi.bo.FscDictionaryUpdateBusiReqBO;
import com.zenronix.pfsc.api.busi.bo.FscDictionaryUpdateBusiRspBO;
import com.zenronix.pfsc.core.dao.DicDictionaryMapper;
import com.zenronix.pfsc.core.dao.bo.DicDictionaryPO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Description:字典busi 接口实现
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.core.api.service.busi.FscDictionaryBusiService")
public class FscDictionaryBusiServiceImpl implements FscDictionaryBusiService {
    /**
     * Injected once through the constructor and shared by all four endpoints; the class holds no
     * other mutable state.
     */
    private final DicDictionaryMapper dicDictionaryMapper;
    /**
     * Written to delFlag both as the query filter and on new rows, so queries ask only for entries
     * carrying this same marker.
     */
    private static final Integer EFFECTIVE = 0;
    /**
     * Stamped onto rows created by createDic only; update and delete never set it.
     */
    private static final String SYS_CODE = "FSC";

    @Autowired
    public FscDictionaryBusiServiceImpl(DicDictionaryMapper dicDictionaryMapper) {
        this.dicDictionaryMapper = dicDictionaryMapper;
    }

    @PostMapping(value = "qryDic")
    public FscDictionaryBusiRspBo qryDic(@RequestBody FscDictionaryBusiReqBo reqBo) {
        FscDictionaryBusiRspBo retBo = new FscDictionaryBusiRspBo();

        //1.入参校验
        String validateArgStr = validateQryArg(reqBo);
        // The validator returns null when input is acceptable, and isEmpty treats both null and ""
        // as passing.
        if (!StringUtils.isEmpty(validateArgStr)) {
            retBo.setRespCode("18054");
            retBo.setRespDesc("入参校验失败：" + validateArgStr);
            return retBo;
        }

        //2.bo->数据库查询po
        List<FscDictionaryBusiRspDataBo> datas = new ArrayList<>();
        DicDictionaryPO qryPo = new DicDictionaryPO();
        // Copies every same-named, type-compatible property, so request fields other than pCode
        // also land on qryPo and reach the mapper.
        BeanUtils.copyProperties(reqBo, qryPo);
        // Set after the copy so it overrides any delFlag value copied from the request.
        qryPo.setDelFlag(EFFECTIVE);//有效
        // Passed to the mapper as the ordering text, so rows come back by ORDER_ID ascending.
        qryPo.setOrderBy(" ORDER_ID ASC");
        List<DicDictionaryPO> listByCondition = dicDictionaryMapper.getListByCondition(qryPo);

        //3.po->返回bo
        for (DicDictionaryPO po : listByCondition) {
            // Null elements in the mapper result are skipped rather than copied.
            if(po!=null) {
                FscDictionaryBusiRspDataBo dictionaryBusiRspDataBo = new FscDictionaryBusiRspDataBo();
                BeanUtils.copyProperties(po, dictionaryBusiRspDataBo);
                datas.add(dictionaryBusiRspDataBo);
            }
        }
        // An empty result still yields respCode "0000" with an empty rows list.
        retBo.setRows(datas);
        retBo.setRespCode("0000");
        retBo.setRespDesc("成功");
        return retBo;
    }

    /**
     * 查询字典入参校验
     */
    private String validateQryArg(FscDictionaryBusiReqBo reqBo) {
        if (reqBo == null) {
            return "入参对象不能为空";
        }
        // Unlike the other validators, this one uses isEmpty rather than hasText, so a
        // whitespace-only pCode such as "  " passes here but would fail in create, update and
        // delete.
        if (StringUtils.isEmpty(reqBo.getpCode())) {
            return "pCode不能为空";
        }
        return null;
    }

    @PostMapping(value = "createDic")
    public FscDictionaryCreateBusiRspBO createDic(@RequestBody FscDictionaryCreateBusiReqBO reqBO) {
        FscDictionaryCreateBusiRspBO rspBO = new FscDictionaryCreateBusiRspBO();

        //1.入参校验
        String validateArgStr = validateCreateArg(reqBO);
        if (!StringUtils.isEmpty(validateArgStr)) {
            rspBO.setRespCode("18055");
            rspBO.setRespDesc("入参校验失败：" + validateArgStr);
            return rspBO;
        }

        //2.确认字典是否存在
        boolean exist = this.checkExist(reqBO);
        if (exist) {
            // Shares code 18055 with validation and insert failures, so callers can tell these
            // cases apart only by respDesc.
            rspBO.setRespCode("18055");
            rspBO.setRespDesc("该字典编码已存在！");
            return rspBO;
        }

        //3.bo->数据库po
        DicDictionaryPO dicDictionaryPO = new DicDictionaryPO();
        // The PO receives pCode, code, title and any other matching fields; delFlag, creator, time
        // and sysCode are then overwritten.
        BeanUtils.copyProperties(reqBO, dicDictionaryPO);
        dicDictionaryPO.setDelFlag(EFFECTIVE);//有效
        dicDictionaryPO.setCreateUid(reqBO.getUserId());
        dicDictionaryPO.setCreateTm(new Date());
        dicDictionaryPO.setSysCode(SYS_CODE);

        //3.1 确认orderId：如果不传，取已有最大值+1
        if (null == dicDictionaryPO.getOrderId()) {
            DicDictionaryPO dictionaryPO = new DicDictionaryPO();
            dictionaryPO.setPCode(reqBO.getpCode());
            Integer max = dicDictionaryMapper.getMaxOrderId(dictionaryPO);
            dicDictionaryPO.setOrderId(null == max ? 0 : max + 1);

        }

        //4.数据入库
        int insert = dicDictionaryMapper.insert(dicDictionaryPO);

        // The mapper returns the affected row count; anything below 1 is reported as a failed
        // insert.
        if (insert < 1) {
            rspBO.setRespCode("18055");
            rspBO.setRespDesc("新增字典值失败");
            return rspBO;
        } else {
            //4.2 返回成功
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("成功");
            return rspBO;
        }
    }

    /**
     * 确认字典是否存在
     */
    private boolean checkExist(FscDictionaryCreateBusiReqBO reqBO) {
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

    /**
     * 创建字典值入参校验
     */
    private String validateCreateArg(FscDictionaryCreateBusiReqBO reqBO) {
        if (reqBO == null) {
            return "入参对象不能为空";
        }
        // hasText rejects null, "" and whitespace-only strings alike.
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

    @PostMapping(value = "updateDic")
    public FscDictionaryUpdateBusiRspBO updateDic(@RequestBody FscDictionaryUpdateBusiReqBO reqBO) {
        FscDictionaryUpdateBusiRspBO rspBO = new FscDictionaryUpdateBusiRspBO();

        //1.入参校验
        String validateArgStr = validateUpdateArg(reqBO);
        if (!StringUtils.isEmpty(validateArgStr)) {
            rspBO.setRespCode("18056");
            rspBO.setRespDesc("入参校验失败：" + validateArgStr);
            return rspBO;
        }

        //2.bo->数据库条件po
        DicDictionaryPO dicDictionaryPO = new DicDictionaryPO();
        // A single PO carries both the identifying pCode/code and the new descrip/title/orderId
        // values, and the mapper receives all of them together.
        BeanUtils.copyProperties(reqBO, dicDictionaryPO);
        // Update time and user are stamped after the copy, so values in the request cannot
        // override them.
        dicDictionaryPO.setUpdateTm(new Date());
        dicDictionaryPO.setUpdateUid(reqBO.getUserId());

        //3.按条件修改
        int update = dicDictionaryMapper.updateByCondition(dicDictionaryPO);
        // Zero affected rows, for example when no entry matches the given pCode and code, is
        // reported as failure 18056.
        if (update < 1) {
            rspBO.setRespCode("18056");
            rspBO.setRespDesc("修改字典值失败");
            return rspBO;
        } else {
            //4.2 返回成功
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("成功");
            return rspBO;
        }
    }

    /**
     * 字典值修改入参校验
     */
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
        // At least one field to change must be given. For example, a request with only orderId=3
        // and blank descrip and title passes this check.
        if ((!StringUtils.hasText(reqBO.getDescrip())) && (!StringUtils.hasText(reqBO.getTitle())) && (null == reqBO.getOrderId())) {
            return "descrip、title、orderId不能都为空";
        }
        return null;
    }

    @PostMapping(value = "deleteDic")
    public FscDictionaryDeleteBusiRspBO deleteDic(@RequestBody FscDictionaryDeleteBusiReqBO reqBO) {
        FscDictionaryDeleteBusiRspBO rspBO = new FscDictionaryDeleteBusiRspBO();

        //1.入参校验
        String validateArgStr = validateDeleteArg(reqBO);
        if (!StringUtils.isEmpty(validateArgStr)) {
            rspBO.setRespCode("18057");
            rspBO.setRespDesc("入参校验失败：" + validateArgStr);
            return rspBO;
        }

        //2.bo->数据库条件po
        DicDictionaryPO dicDictionaryPO = new DicDictionaryPO();
        // Only code and pCode are placed on the condition, so no other request field can widen or
        // narrow which rows are deleted.
        dicDictionaryPO.setCode(reqBO.getCode());
        dicDictionaryPO.setPCode(reqBO.getpCode());

        //3.删除code和pcode匹配的值
        int update = dicDictionaryMapper.deleteByCondition(dicDictionaryPO);
        // Despite its name, update holds the count of deleted rows; zero means nothing matched and
        // is reported as 18057.
        if (update < 1) {
            rspBO.setRespCode("18057");
            rspBO.setRespDesc("删除字典值失败");
            return rspBO;
        } else {
            //4.2 返回成功
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("成功");
            return rspBO;
        }
    }

    /**
     * 字典值删除入参校验
     */
    private String validateDeleteArg(FscDictionaryDeleteBusiReqBO reqBO) {
        // Applies the same pCode and code checks as create, without the title check.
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
