package com.example.android.zygs;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

/**
 * 位图
 */
public final class UtilsBitmap {
	/**
	 * Anchor and line-style bits; HCENTER and DOTTED share the value 1, and SOLID is 0.
	 */
	public static final int BASELINE = 64;
	public static final int BOTTOM = 32;
	public static final int DOTTED = 1;
	public static final int HCENTER = 1;
	public static final int LEFT = 4;
	public static final int RIGHT = 8;
	public static final int SOLID = 0;
	public static final int TOP = 16;
	public static final int VCENTER = 2;
	
	static Random rnd = new Random();

	public static 	Bitmap creatBitmap(int iResID) {
		return BitmapFactory.decodeResource(Controller.context.getResources(), iResID);
	}

	public static 	Bitmap creatBitmap(String resName)
	{
		// loadResource returns null when the asset can't be opened.
		try (InputStream inputStream = loadResource(resName)) {
			return BitmapFactory.decodeStream(inputStream);
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}
	
	public static InputStream loadResource(String pName) {
		InputStream inputStream = null;
		// The first character is dropped, so "/guidbg.png" opens the asset "guidbg.png"; an empty
		// name throws here. The caller owns the returned stream.
		pName = pName.substring(1, pName.length());
		try {
			inputStream = Controller.context.getAssets().open(pName);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return inputStream;
	}
	
	/**
	 * 剪切图片
	 * 
	 * @param imgX
	 * @param imgY
	 * @param imgW
	 * @param imgH
	 * @param bitmap
	 * @param screenX
	 * @param screenY
	 */
	public static void drawClipBitmapOnPosition(int imgX, int imgY, int imgW, int imgH, Bitmap bitmap, int screenX,
			int screenY) {
		// 保存画布
		Controller.mS_Canvas.save();
		// 裁减到处
		Controller.mS_Canvas.clipRect(screenX, screenY, screenX + imgW, screenY + imgH);
		// 画到屏幕
		Controller.mS_Canvas.drawBitmap(bitmap, screenX - imgX, screenY - imgY, Controller.paint);
		// 恢复画布
		Controller.mS_Canvas.restore();
	}
	
	
	/**
	 * 伪生成0~r之间的任一值 <br>
	 * 用系统的方法生成一个0~r之间的值，包括0和r，通过系统方法生成一个非负整数，再将其除以r+1求其余数得到
	 * 
	 * @param r
	 *            需要生成的范围值
	 * @return 伪0~r之间的任一值
	 */
	public static int getRand(int r) {
		// nextInt() >>> 1 is never negative, so the remainder falls in 0..r inclusive; r = 5 gives
		// 0..5. r = -1 divides by zero.
		return (rnd.nextInt() >>> 1) % (r + 1);
	}

	/**
	 * 伪生成[r1,r2]之间的任一值
	 * 
	 * @param r1
	 *            最小值
	 * @param r2
	 *            最大值
	 * @return 伪[r1,r2]之间的任一值
	 */
	public static int getRandEx(int r1, int r2) {
		// Needs r2 >= r1: r1 = 3, r2 = 7 takes a remainder mod 5, giving 0..4, then adds 3 for
		// 3..7. r2 = r1 - 1 divides by zero.
		return (rnd.nextInt() >>> 1) % (r2 - r1 + 1) + r1;
	}
	
	public static void println(String TAG, String msg)
	{
		Log.i(TAG, msg);
	}
	
	
	/**
	 * 画圆角矩形
	 * 
	 * @param x
	 *            矩形左上角X坐标
	 * @param y
	 *            矩形左上角Y坐标
	 * @param width
	 *            矩形宽度
	 * @param height
	 *            矩形高度
	 * @param arcWidth
	 *            角弧宽度
	 * @param arcHeight
	 *            角弧高度
	 */
	public static void drawRoundRect(float x, float y, float width, float height, float arcWidth, float arcHeight) {
		RectF rectF = new RectF(x, y, x + width, y + height);
		// Uses whatever colour and style the shared paint already has.
		Controller.mS_Canvas.drawRoundRect(rectF, arcWidth, arcHeight, Controller.paint);
	}

	/**
	 * 画空心矩形
	 * 
	 * @param left
	 *            左坐标
	 * @param top
	 *            上坐标
	 * @param right
	 *            右坐标
	 * @param bottom
	 *            下坐标
	 */
	public static void drawRect(int left, int top, int right, int bottom) {
		// The STROKE style stays on the shared paint for every later draw; drawCircle and drawLine
		// likewise leave it red.
		Controller.paint.setStyle(Paint.Style.STROKE);
		Rect rect = new Rect(left, top, right, bottom);
		Controller.mS_Canvas.drawRect(rect, Controller.paint);
	}

	/**
	 * 画椭圆
	 * 
	 * @param left
	 *            椭圆最左边坐标
	 * @param top
	 *            椭圆最上边坐标
	 * @param right
	 *            椭圆最右边坐标
	 * @param bottom
	 *            椭圆最下边坐标
	 */
	public static void drawOval(float left, float top, float right, float bottom) {
		RectF oval = new RectF(left, top, right, bottom);
		Controller.mS_Canvas.drawOval(oval, Controller.paint);
	}

	/**
	 * 画空心圆
	 * 
	 * @param cx
	 *            圆心x坐标
	 * @param cy
	 *            圆心y坐标
	 * @param radius
	 *            半径
	 */
	public static void drawCircle(float cx, float cy, float radius) {
		Controller.paint.setColor(Color.RED);
		Controller.paint.setStyle(Paint.Style.STROKE);
		Controller.mS_Canvas.drawCircle(cx, cy, radius, Controller.paint);
	}

	/**
	 * 画直线
	 * 
	 * @param startX
	 *            直线起始点的x坐标
	 * @param startY
	 *            直线起始点的y坐标
	 * @param endX
	 *            直线终点的x坐标
	 * @param endY
	 *            直线终点的y坐标
	 */
	public static void drawLine(float startX, float startY, float endX, float endY) {
		Controller.paint.setColor(Color.RED);
		Controller.mS_Canvas.drawLine(startX, startY, endX, endY, Controller.paint);
	}
	
	/**
	 * 是否点在矩形内
	 * 
	 * @param checkPointX
	 *            点的x坐标
	 * @param checkPointY
	 *            点的y坐标
	 * @param rectLeftTopX
	 *            矩形左上角x坐标
	 * @param rectLeftTopY
	 *            矩形左上角y坐标
	 * @param rectWidth
	 *            矩形的宽
	 * @param rectHeight
	 *            矩形的高
	 * @return 点在矩形内返回true，否则返回false
	 */
	public static boolean isPointInRect(int checkPointX, int checkPointY, int rectLeftTopX, int rectLeftTopY,
			int rectWidth, int rectHeight) {
		// Strict comparisons, so points on an edge are outside: with left 10 and width 20, only x
		// 11..29 passes.
		if (checkPointX > rectLeftTopX && checkPointX <rectLeftTopX+rectWidth  && checkPointY > rectLeftTopY
				&& checkPointY <rectLeftTopY+rectHeight  ) {
			return true;
		}
		return false;
	}
	
	/**
	 * 是两个点否在矩形内
	 * 
	 * @param checkPointX0
	 *            第一个点的x坐标
	 * @param checkPointY0
	 *            第一个点的y坐标
	 * @param checkPointX1
	 *            第二个点的x坐标
	 * @param checkPointY1
	 *            第二个点的y坐标
	 * @param rectLeftTopX
	 *            矩形左上角x坐标
	 * @param rectLeftTopY
	 *            矩形左上角y坐标
	 * @param rectRightBottomX
	 *            矩形右下角x坐标
	 * @param rectRightBottomY
	 *            矩形右下角y坐标
	 * @return 点在矩形内返回true，否则返回false
	 */
	public static boolean isTwoPointInRect(int checkPointX0, int checkPointY0, int checkPointX1, int checkPointY1,
			int rectLeftTopX, int rectLeftTopY, int rectRightBottomX, int rectRightBottomY) {
		// Corners become width and height; both points must be strictly inside.
		boolean result = isPointInRect(checkPointX0, checkPointY0, rectLeftTopX, rectLeftTopY, rectRightBottomX
				- rectLeftTopX, rectRightBottomY - rectLeftTopY);
		boolean result2 = isPointInRect(checkPointX1, checkPointY1, rectLeftTopX, rectLeftTopY, rectRightBottomX
				- rectLeftTopX, rectRightBottomY - rectLeftTopY);
		if (result && result2) {
			return true;
		}
		return false;
	}

	/**
	 * 判断点是否在圆内
	 * 
	 * @param checkPointX
	 *            报测点x坐标
	 * @param checkPointY
	 *            报测点y坐标
	 * @param circleOriginX
	 *            圆心x坐标
	 * @param circleOriginY
	 *            圆心y坐标
	 * @param circleR
	 *            半径
	 * @return 点在圆内返回true，否则返回false
	 */
	public static boolean isPointInCircle(int checkPointX, int checkPointY, int circleOriginX, int circleOriginY,
			int circleR) {

		// Squared distances avoid a square root; a point exactly on the circle counts as inside.
		// Offsets above about 46340 overflow int.
		int d = (checkPointX - circleOriginX) * (checkPointX - circleOriginX) + (checkPointY - circleOriginY)
				* (checkPointY - circleOriginY);
		if (d <= circleR * circleR) {
			return true;
		}
		return false;
	}

	/**
	 * 两个圆是否相交
	 * 
	 * @param x1
	 *            第一个圆圆心x坐标
	 * @param y1
	 *            第一个圆圆心y坐标
	 * @param x2
	 *            第二个圆圆心x坐标
	 * @param y2
	 *            第二个圆圆心y坐标
	 * @param r1
	 *            第一个圆半径
	 * @param r2
	 *            第二个圆半径
	 * @return 相交返回true，否则返回false
	 */
	public static boolean isCrossCircle(int x1, int y1, int x2, int y2, int r1, int r2) {
		// Touching counts as crossing: centres 10 apart with radii 4 and 6 give 100 <= 100, so
		// true.
		return (x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2) <= (r1 + r2) * (r1 + r2) ? true : false;
	}

	/**
	 * 两个矩形是否相交
	 * 
	 * @param r1x
	 *            第一个矩形的左上角x坐标
	 * @param r1y
	 *            第一个矩形的左上角y坐标
	 * @param r1w
	 *            第一个矩形的宽
	 * @param r1h
	 *            第一个矩形的高
	 * @param r2x
	 *            第二个矩形的左上角x坐标
	 * @param r2y
	 *            第二个矩形的左上角y坐标
	 * @param r2w
	 *            第二个矩形的宽
	 * @param r2h
	 *            第二个矩形的高
	 * @return 返回true表示两个矩形相交，否则没有相交
	 */
	public static boolean isCollidedRect(int r1x, int r1y, int r1w, int r1h, int r2x, int r2y, int r2w, int r2h) {
		// Only a strict gap separates the rectangles, so shared edges collide: r1x 0, r1w 10, r2x
		// 10 returns true.
		return (((r1x + r1w) < r2x) || (r1x > (r2x + r2w)) || (r1y > (r2y + r2h)) || ((r1y + r1h) < r2y)) ? false
				: true;
	}

	
	
	  /**********************************************************
	     *    用图片显示分数或攻击力等数字（逆向生成、仅限正整数）          
	     *    number	为要显示的数字                           
	     *                                                      
	     ***********************************************************/   
	    public final static void drawNum(Bitmap image, int number, int x ,int y, int num_width, 
	    		                                int num_height, int One_or_Zero, boolean where) {      
	    		//数字长度（或者说个数）
	    		int num_length = 0;
	    		//数字索引
	    		int index_Num = 1;
	    		//数字
	    		int[] dig;
	    		
	    		//判断number的位数                 
	    		if(number != 0){
	        		// Counts digits: 305 steps index_Num through 1, 10 and 100, giving num_length
	        		// 3. Zero and negative numbers skip this branch.
	        		while ((number/index_Num)>0) {                  
		                index_Num *= 10;                        
	
		                num_length++;
	                }                                               
	                dig = new int[num_length];                     
	                // 求出每个位上的数字
	                index_Num = 1;
	                num_length = 0;
	                // Fills digits least significant first: 305 gives dig = {5, 0, 3}.
	                while ((number/index_Num) > 0){              
	                	dig[num_length] = (number/index_Num) % 10;   
	                	index_Num *= 10;                     
	                	num_length++;                        
	                }  
	 
	                //判断是从左往右画还是从右往左画
		            if(where){
		            	// From the lowest digit with x moving left, so x is the rightmost cell.
		            	for (int ix=0; ix < num_length; ix++){
		            		Controller.mS_Canvas.save();
		            		Controller.mS_Canvas.clipRect(x, y, x + num_width, y + num_height);//区域裁剪 
		                	if(dig[ix] == 0){
		                		if(One_or_Zero ==1){
		                			// The strip is num_width cells. With One_or_Zero == 1 it
		                			// starts at "1" and zero is the tenth cell; otherwise it
		                			// starts at "0". Shifting by the digit's cell index lands that
		                			// cell at x.
		                			Controller.mS_Canvas.drawBitmap(image, x-9*num_width, y, Controller.paint);
		                		}
		                			else
		                			{	
		                				Controller.mS_Canvas.drawBitmap(image, x, y, Controller.paint);
		                			}
		                		
		                	} 
		                	else  
		                	{
		                		if(One_or_Zero ==1){
	                				Controller.mS_Canvas.drawBitmap(image, x-(dig[ix]-1)*num_width, y, Controller.paint);
		                		}else{
		                			Controller.mS_Canvas.drawBitmap(image, x-dig[ix]*num_width, y, Controller.paint);
		                		}
		                	} 
		                	Controller.mS_Canvas.restore();
		                	x-=num_width; 
	                	}

		            }
	            	else
	                {
	            		// From the highest digit with x moving right, so x is the leftmost cell.
	            		for (int ix=num_length-1; ix >= 0; ix--){
	            			Controller.mS_Canvas.save();
	            			Controller.mS_Canvas.clipRect(x, y, x + num_width, y + num_height);//区域裁剪  
	                		if(dig[ix] == 0)
	                		{
	                			if(One_or_Zero ==1){
	                				Controller.mS_Canvas.drawBitmap(image, x-9*num_width, y, Controller.paint);
	                			}else{
	                				Controller.mS_Canvas.drawBitmap(image, x, y, Controller.paint);
	                			}
	                		} 
	                		else  
	                		{
	                			if(One_or_Zero ==1){
	                				Controller.mS_Canvas.drawBitmap(image, x-(dig[ix]-1)*num_width, y, Controller.paint);
	                			}else{
	                				Controller.mS_Canvas.drawBitmap(image, x-dig[ix]*num_width, y, Controller.paint); 
	                			}
	                		}
	                		Controller.mS_Canvas.restore();
	                		x+=num_width;

	                	}
	              	}                                   
	            }
	    		else
	            {
	    			// Zero draws a single zero cell.
	    			Controller.mS_Canvas.save();
	    			Controller.mS_Canvas.clipRect(x, y, x + num_width, y + num_height);//区域裁剪  
	    			if(One_or_Zero ==1){
	    				Controller.mS_Canvas.drawBitmap(image, x-9*num_width, y,  Controller.paint);
	    			}else{
	    				Controller.mS_Canvas.drawBitmap(image, x, y,  Controller.paint);
	    			}
	    			Controller.mS_Canvas.restore();
	            }
	            Controller.mS_Canvas.clipRect(0, 0, Cons.SCR_W, Cons.SCR_H);//区域裁剪  
	    } 

	/**
	 * 画图
	 * 
	 * @param src
	 *            位图
	 * @param x_dst
	 *            X画图位置
	 * @param y_dst
	 *            Y画图位置
	 * @param anchor
	 *            对齐方式 <br>
	 * 
	 */
	public static void drawBitmap(Bitmap src, int x_dst, int y_dst, int anchor) {
		int tempX = x_dst;
		int tempY = y_dst;
		// An anchor of 0 means top-left.
		if (anchor == 0) {
			anchor = LEFT | TOP;
		}
		// RIGHT takes precedence over HCENTER, and BOTTOM over VCENTER.
		if ((anchor & RIGHT) != 0) {
			tempX -= src.getWidth();
		} else if ((anchor & HCENTER) != 0) {
			tempX -= src.getWidth() >>> 1;
		}
		if ((anchor & BOTTOM) != 0) {
			tempY -= src.getHeight();
		} else if ((anchor & VCENTER) != 0) {
			tempY -= src.getHeight() >>> 1;
		}
		// 画出图片
		Controller.mS_Canvas.drawBitmap(src, tempX, tempY, Controller.paint);
	}

	/**
	 * 求旋转后点的位置
	 * 
	 * @param baseCenterX
	 *            基点坐标X
	 * @param baseCenterY
	 *            Y
	 * @param rotateX
	 *            被旋转点坐标X
	 * @param rotateY
	 *            Y
	 * @param angle
	 *            旋转角度
	 * @return 旋转后点的坐标
	 */
	public static float[] getRotatePos(float baseCenterX, float baseCenterY, float rotateX, float rotateY, int angle) {
		float[] pos = new float[2];
		// Rotates (rotateX, rotateY) about the base point by angle, using the Maths sine and
		// cosine divided by 4096.
		pos[0] = (rotateX - baseCenterX) * (Maths.cos(angle) / 4096.0F) - (Maths.sin(angle) / 4096.0F) * (rotateY - baseCenterY) + baseCenterX;
		pos[1] = (rotateX - baseCenterX) * (Maths.sin(angle) / 4096.0F) + (Maths.cos(angle) / 4096.0F) * (rotateY - baseCenterY) + baseCenterY;
		return pos;
	}

	/**
	 * 画旋转图片
	 * 
	 * @param rotateBitmap
	 *            要旋转的图片
	 * @param screenX
	 *            位置X
	 * @param screenY
	 *            Y
	 * @param rotateAngle
	 *            旋转角度
	 * @param scalex
	 *            X坐标缩放比例
	 * @param scaley
	 *            Y坐标缩放比例
	 * @param anchor
	 *            锚点
	 */
	public static void drawRotateBitmap(Bitmap rotateBitmap, int screenX, int screenY, int rotateAngle, float scalex,
			float scaley, int anchor) {
		// 首先重置矩阵
		Controller.matrix.reset();

		// 缩放大小
		int scaleWidth = (int) (rotateBitmap.getWidth() * scalex);
		int scaleHeight = (int) (rotateBitmap.getHeight() * scaley);
		// The matrix is shared and must be reset first, or earlier transforms would accumulate.
		// Anchor 0 becomes LEFT | TOP, so the VCENTER branch below is skipped.
		if (anchor == 0) {
			anchor = LEFT | TOP;
		}

		if ((anchor & BOTTOM) != 0) {
			screenY -= scaleHeight;
		}
		else if ((anchor & TOP) == 0 && (anchor & VCENTER) != 0) {
			screenY -= scaleHeight >>> 1;
		}

		if ((anchor & RIGHT) != 0) {
			screenX -= scaleWidth;
		}
		else if ((anchor & HCENTER) != 0) {
			screenX -= scaleWidth >>> 1;
		}
		// 求旋转后中心点的位置
		float[] rotatePos = getRotatePos(0, 0, scaleWidth / 2, scaleHeight / 2, rotateAngle);
		// 缩放后的左上角坐标
		screenX = (int) (screenX + (-rotatePos[0] + scaleWidth / 2));
		screenY = (int) (screenY - (rotatePos[1] - scaleHeight / 2));
		// 旋转、缩放、平移
		Controller.matrix.postRotate(rotateAngle);
		Controller.matrix.postScale(scalex, scaley);
		Controller.matrix.postTranslate(screenX, screenY);
		Controller.mS_Canvas.drawBitmap(rotateBitmap, Controller.matrix, Controller.paint);
	}
	
}
