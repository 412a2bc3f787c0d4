package com.lorvavik.lib.http.bean;

import java.io.Serializable;

/**
 * 类描述：实体基类
 */
public class BaseBean implements Serializable {
}
