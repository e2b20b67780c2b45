package com.zenronix.pfsc.demo.api;

import com.zenronix.pfsc.demo.bo.ExampleBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * @Description 服务接口
 */
@TempServiceInfo(group = "PFSC_GROUP_DEV",
    //可声明多个版本
    version = "1.0.0",
    //声明调用类型
    invokeTypes = {ServiceInvokeType.HSF})
public interface IOneService {

    /**
     * @Description 根据ID获取dom对象
     */
    ExampleBo getExampleBoById(Integer id);

}
