/*
 * Stand-in for AnimatedPieView's SimplePieInfo (com.github.razerdp:AnimatedPieView is not served
 * at any version): one slice, its value and colour.
 */
package com.razerdp.widget.animatedpieview.data;

public class SimplePieInfo {
    private double value;
    private int color;

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }
}
