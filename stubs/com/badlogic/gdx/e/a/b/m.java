// Stand-in for libGDX's scene2d Table (obfuscated as com.badlogic.gdx.e.a.b.m).
package com.badlogic.gdx.e.a.b;

import com.badlogic.gdx.e.a.b_2;

public class m extends WidgetGroup {
    /** cells */
    public final com.badlogic.gdx.utils.a_2 v = new com.badlogic.gdx.utils.a_2();
    /** also read as fillParent */
    public boolean w;
    /** padTop (null = 0) */
    public Value x;
    /** align: center 1, top 2, bottom 4, left 8, right 16 */
    public int B = 1;
    /** defaults for the cells of the current row */
    public a rowDefaults;
    public int rowIndex, columnIndex;

    @Override
    public boolean fillParent() {
        return K || w;
    }

    /** row: ends the current row; returns the next row's defaults cell. */
    public a f_() {
        if (columnIndex > 0) {
            rowIndex++;
            columnIndex = 0;
        }
        rowDefaults = new a();
        return rowDefaults;
    }

    /** add: a cell for the actor in the current row, taking the row defaults. */
    public a c(b_2 actor) {
        a cell = new a();
        cell.w = actor;
        cell.row = rowIndex;
        cell.column = columnIndex++;
        // Only the pads are copied from the row defaults; libGDX merges every cell property from
        // the table, column and row defaults.
        if (rowDefaults != null) {
            cell.m = rowDefaults.m;
            cell.n = rowDefaults.n;
        }
        v.a(cell);
        b(actor);
        return cell;
    }

    /** Grid layout: column widths / row heights from pref sizes plus pads, the block aligned by B. */
    @Override
    public void layout() {
        // Only pref sizes, padTop and per-cell padBottom and padRight count, with no expand, fill,
        // spacing, colspan or min/max sizes, and children are not validated afterwards, unlike
        // libGDX's Table.
        int columns = 0, rows = 0;
        for (int idx = 0; idx < v.b; idx++) {
            a cell = (a) v.a(idx);
            columns = Math.max(columns, cell.column + 1);
            rows = Math.max(rows, cell.row + 1);
        }
        float[] colWidth = new float[columns], rowHeight = new float[rows];
        for (int idx = 0; idx < v.b; idx++) {
            a cell = (a) v.a(idx);
            float[] pref = pref(cell.w);
            colWidth[cell.column] = Math.max(colWidth[cell.column], pref[0] + pad(cell.n));
            rowHeight[cell.row] = Math.max(rowHeight[cell.row], pref[1] + pad(cell.m));
        }
        float totalWidth = 0, totalHeight = 0;
        for (float cw : colWidth) totalWidth += cw;
        for (float rh : rowHeight) totalHeight += rh;
        float padTop = pad(x);
        float left = (B & 8) != 0 ? 0 : (B & 16) != 0 ? m - totalWidth : (m - totalWidth) / 2;
        float fromTop = padTop + ((B & 2) != 0 ? 0 : (B & 4) != 0 ? n - padTop - totalHeight
                : (n - padTop - totalHeight) / 2);
        for (int idx = 0; idx < v.b; idx++) {
            a cell = (a) v.a(idx);
            float cellX = left, cellTop = n - fromTop;
            for (int col = 0; col < cell.column; col++) cellX += colWidth[col];
            for (int row = 0; row < cell.row; row++) cellTop -= rowHeight[row];
            float[] pref = pref(cell.w);
            float spaceW = colWidth[cell.column] - pad(cell.n), spaceH = rowHeight[cell.row] - pad(cell.m);
            cell.w.a(cellX + (spaceW - pref[0]) / 2, cellTop - spaceH + (spaceH - pref[1]) / 2, pref[0], pref[1]);
        }
    }

    public float pad(Value value) {
        return value == null ? 0 : value.get(this);
    }

    /** A Label's pref size; any other actor's own size. */
    public static float[] pref(b_2 actor) {
        if (actor instanceof c) {
            c label = (c) actor;
            label.validate();
            return new float[] {label.prefWidth, label.prefHeight};
        }
        return new float[] {actor.m, actor.n};
    }
}
