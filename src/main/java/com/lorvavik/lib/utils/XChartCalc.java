/*
 * Computes the endpoint of a line of a given length from a center point, with the angle in degrees
 * measured clockwise from the positive X axis and Y growing downward. CalcArcEndPointXY stores the
 * result in posX and posY, which getPosX and getPosY return afterwards. Each call overwrites the
 * previous result.
 */
package com.lorvavik.lib.utils;

/**
 * 曲线计算类，主要为点坐标计算
 */
public class XChartCalc {
	private float posX = 0.0f;
	private float posY = 0.0f;

	/**
	 * 计算圆形终点,直线关键点坐标
	 * 
	 * @param cirX
	 *            与坐标轴Y同一方向(右侧)为正半轴,反方向为负半轴
	 * @param cirY
	 *            与坐标轴X同一方向(下方)为正半轴,反方向为负半轴
	 * @param radius
	 *            为圆规长,即线的长度
	 * @param cirAngle
	 *            为圆弧的角度,在0-360度范围
	 */
	public void CalcArcEndPointXY(float cirX, float cirY, float radius,
			float cirAngle) {
		// Each quadrant is reduced to an acute reference angle with signs chosen per quadrant,
		// e.g. 135° uses 45°, giving x = cx - 0.707r, y = cy + 0.707r.
		float arcAngle = (float) (Math.PI * cirAngle / 180.0);
		if (cirAngle < 90) {
			posX = cirX + (float) Math.cos(arcAngle) * radius;
			posY = cirY + (float) Math.sin(arcAngle) * radius;
		} else if (cirAngle == 90) {
			posX = cirX;
			posY = cirY + radius;
		} else if (cirAngle > 90 && cirAngle < 180) {
			arcAngle = (float) (Math.PI * (180 - cirAngle) / 180.0);
			posX = cirX - (float) Math.cos(arcAngle) * radius;
			posY = cirY + (float) Math.sin(arcAngle) * radius;
		} else if (cirAngle == 180) {
			posX = cirX - radius;
			posY = cirY;
		} else if (cirAngle > 180 && cirAngle < 270) {
			arcAngle = (float) (Math.PI * (cirAngle - 180) / 180.0);
			posX = cirX - (float) Math.cos(arcAngle) * radius;
			posY = cirY - (float) Math.sin(arcAngle) * radius;
		} else if (cirAngle == 270) {
			posX = cirX;
			posY = cirY - radius;
		} else {
			arcAngle = (float) (Math.PI * (360 - cirAngle) / 180.0);
			posX = cirX + (float) Math.cos(arcAngle) * radius;
			posY = cirY - (float) Math.sin(arcAngle) * radius;
		}
	}

	/**
	 * 获取终点X坐标
	 */
	public float getPosX() {
		return posX;
	}

	/**
	 * 获取终点Y坐标
	 */
	public float getPosY() {
		return posY;
	}
}
