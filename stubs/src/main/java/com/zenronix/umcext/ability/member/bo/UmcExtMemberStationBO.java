package com.zenronix.umcext.ability.member.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the member centre extension (UMC-ext) class of the same name.
 * 岗位下的用户
 */
@Data
public class UmcExtMemberStationBO implements Serializable {
    private static final long serialVersionUID = 4974785263313244058L;

    /** 用户昵称 */
    private String memNickName;
}
