/*
 * Holds the display data for one table cell: its size, row span, up to two lines of text with
 * their colours and bold flags, two icon resource ids, a check flag, a status code and a free tag
 * object. Every field is public and also has a plain getter and setter. Reading or writing either
 * way has the same effect, and no setter checks or converts its argument. The four colour fields
 * start at -1 and both texts start at the empty string. Width, height, rowspan, both icon ids and
 * status start at 0.
 */
package com.lorvavik.lib.tableview.bean;

import com.lorvavik.lib.http.bean.BaseBean;

import java.io.Serializable;

/**
 * 单元格数据实体
 */
public class CellBean extends BaseBean implements Serializable {
    /**
     * The fixed value 1 lets Java serialization read streams written by earlier builds, as long as
     * the field layout stays compatible. Serializing a cell throws NotSerializableException if tag
     * holds an object that is not Serializable.
     */
    private static final long serialVersionUID = 1L;

    //框布局的宽度
    public int width;
    //框布局的高度
    public int height;
    //父定义内容背景颜色
    public int backgroundColor = -1;
    //线布局的背景颜色
    public int linBackgroundColor = -1;
    //第一行文字布局的字体颜色
    public int lineOneTextColor = -1;
    //第二行文字布局的字体颜色
    public int lineTwoTextColor = -1;
    //所占的行数
    public int rowspan;
    //第一行文字内容
    public String lineOneText = "";
    //第二行文字的内容
    public String lineTwoText = "";
    //第一行文字布局是否加粗
    public boolean isLineOneTextBold;
    //第二行文字布局是否加粗
    public boolean isLineTwoTextBold;
    //顶部图标的资源id
    public int drawableTopIcon;
    //右下角图标的资源id
    public int drawableBottonRightIcon;
    //保存一些数据，用于点击后获取其他不在标示的数据
    public Object tag;
    //单元格状态
    public int status;
    //是否被勾选
    //默认false
    public boolean isChecked = false;

    /**
     * 获取单元格状态
     *
     * @return
     */
    public int getStatus() {
        // Status is a bare int with no defined range, and it stays 0 until it is set.
        return status;
    }

    /**
     * 设置单元格状态
     *
     * @param status
     */
    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * 获取标签
     *
     * @return
     */
    public Object getTag() {
        // The stored object is returned as is, not copied, so changes made through it are seen by
        // every holder of this cell.
        return tag;
    }

    /**
     * 设置标签
     *
     * @param tag
     */
    public void setTag(Object tag) {
        this.tag = tag;
    }

    /**
     * 获取宽度
     *
     * @return
     */
    public int getWidth() {
        return width;
    }

    /**
     * 设置宽度
     *
     * @param width
     */
    public void setWidth(int width) {
        // Width and height are stored as given, with no unit conversion and no check for zero or
        // negative values.
        this.width = width;
    }

    /**
     * 获取高度
     *
     * @return
     */
    public int getHeight() {
        return height;
    }

    /**
     * 设置高度
     *
     * @param height
     */
    public void setHeight(int height) {
        this.height = height;
    }

    /**
     * 获取所占行数
     *
     * @return
     */
    public int getRowspan() {
        return rowspan;
    }

    /**
     * 设置单元格所占行数
     *
     * @param rowspan
     */
    public void setRowspan(int rowspan) {
        // Rowspan defaults to 0, not 1, so a cell that is never set here reports a span of zero
        // rows.
        this.rowspan = rowspan;
    }

    /**
     * 获取背景颜色
     *
     * @return
     */
    public int getBackgroundColor() {
        return backgroundColor;
    }

    /**
     * 设置背景颜色
     *
     * @param backgroundColor
     */
    public void setBackgroundColor(int backgroundColor) {
        // Any int is accepted, and the default -1 stays until this is called.
        this.backgroundColor = backgroundColor;
    }

    /**
     * 获取顶部图标id
     *
     * @return
     */
    public int getDrawableTopIcon() {
        return drawableTopIcon;
    }

    /**
     * 设置顶部图标id
     *
     * @param drawableTopIcon
     */
    public void setDrawableTopIcon(int drawableTopIcon) {
        // Both icon ids stay 0 when they are never set.
        this.drawableTopIcon = drawableTopIcon;
    }

    /**
     * 获取第一行文字颜色
     *
     * @return
     */
    public int getLineOneTextColor() {
        return lineOneTextColor;
    }

    /**
     * 设置第一行文字颜色
     *
     * @param lineOneTextColor
     */
    public void setLineOneTextColor(int lineOneTextColor) {
        this.lineOneTextColor = lineOneTextColor;
    }

    /**
     * 获取第二行文字颜色
     *
     * @return
     */
    public int getLineTwoTextColor() {
        return lineTwoTextColor;
    }

    /**
     * 设置第二行文字颜色
     *
     * @param lineTwoTextColor
     */
    public void setLineTwoTextColor(int lineTwoTextColor) {
        this.lineTwoTextColor = lineTwoTextColor;
    }

    /**
     * 获取第一行文字内容
     *
     * @return
     */
    public String getLineOneText() {
        return lineOneText;
    }

    /**
     * 设置第一行文字内容
     *
     * @param lineOneText
     */
    public void setLineOneText(String lineOneText) {
        // A null argument is stored as is and replaces the empty-string default, so getLineOneText
        // can return null afterwards.
        this.lineOneText = lineOneText;
    }

    /**
     * 获取第二行文字内容
     *
     * @return
     */
    public String getLineTwoText() {
        return lineTwoText;
    }

    /**
     * 设置第二行文字内容
     *
     * @param lineTwoText
     */
    public void setLineTwoText(String lineTwoText) {
        // As with line one, passing null here makes getLineTwoText return null.
        this.lineTwoText = lineTwoText;
    }

    /**
     * 第一行文字是否加粗
     *
     * @return
     */
    public boolean isLineOneTextBold() {
        return isLineOneTextBold;
    }

    /**
     * 设置第一行文字是否加粗
     *
     * @param lineOneTextBold
     */
    public void setLineOneTextBold(boolean lineOneTextBold) {
        // This writes the public field directly; the method isLineOneTextBold and the field
        // isLineOneTextBold share a name but are separate members.
        isLineOneTextBold = lineOneTextBold;
    }

    /**
     * 第二行文字是否加粗
     *
     * @return
     */
    public boolean isLineTwoTextBold() {
        return isLineTwoTextBold;
    }

    /**
     * 设置第二行文字是否加粗
     *
     * @param lineTwoTextBold
     */
    public void setLineTwoTextBold(boolean lineTwoTextBold) {
        isLineTwoTextBold = lineTwoTextBold;
    }

    /**
     * 右下角图标id 获取
     *
     * @return
     */
    public int getDrawableBottonRightIcon() {
        return drawableBottonRightIcon;
    }

    /**
     * 设置右下角图标id
     *
     * @param drawableBottonRightIcon
     */
    public void setDrawableBottonRightIcon(int drawableBottonRightIcon) {
        this.drawableBottonRightIcon = drawableBottonRightIcon;
    }

    /**
     * 是否被勾选
     *
     * @return
     */
    public boolean isChecked() {
        return isChecked;
    }

    /**
     * 设置勾选状态
     *
     * @param isChecked
     */
    public void setIsChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    /**
     * 获取线布局的背景颜色
     *
     * @return
     */
    public int getLinBackgroundColor() {
        return linBackgroundColor;
    }

    /**
     * 设置线布局的背景颜色
     *
     * @param linBackgroundColor
     */
    public void setLinBackgroundColor(int linBackgroundColor) {
        // This colour is kept apart from backgroundColor, so setting one never changes the other.
        this.linBackgroundColor = linBackgroundColor;
    }

}
