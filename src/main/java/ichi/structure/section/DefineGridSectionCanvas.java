/*
 * An AWT canvas for editing a cross-section made of square cells on a grid. Each cell is
 * lengthAGrid model units wide and shown as pixelAGrid pixels. A single click adds or removes the
 * cell under the pointer, and a drag fills every empty cell lying wholly inside the dragged
 * rectangle. partList keeps the parts in model units, and lengthAPixel converts them to pixels for
 * drawing and hit tests. mousePressed, mouseDragged and mouseReleased share the firstX to lastY
 * fields, and paint reads them to draw the drag outline.
 */
package ichi.structure.section;

import ichi.awt.GridDrawer;

import java.awt.BasicStroke;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Stroke;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.geom.Line2D;
import java.util.Vector;

public class DefineGridSectionCanvas extends Canvas implements MouseListener
{
    int pixelAGrid = 30;
    double lengthAGrid = 10;
    Vector partList = new Vector();
    GridSectionWithRow section;

    @Override
    public void paint(Graphics g)
    {
        Dimension d = getSize();

        g.setColor(new Color(0.8f, 0.8f, 0.8f));
        GridDrawer.drawGridLine(g, d, pixelAGrid);
        // Model units per pixel; with the defaults, 10 / 30 is one third.
        final double lengthAPixel = lengthAGrid / pixelAGrid;

        g.setColor(Color.darkGray);
        for (int i = 0; i < partList.size(); i++)
        {
            GridSectionPart part =
                    (GridSectionPart) partList.elementAt(i);
            // Each filled cell is shifted in one pixel and narrowed by one, so the light grid line
            // on its left and top stays visible.
            int x = (int) (part.getX() / lengthAPixel) + 1;
            int y = (int) (part.getY() / lengthAPixel) + 1;
            int width = (int) (part.getWidth() / lengthAPixel) - 1;
            int height = (int) (part.getHeight() / lengthAPixel) - 1;
            g.fillRect(x, y, width, height);
        }

        if (section != null)
        {
            // Converts the section's neutral axis value to a pixel row and draws it as a
            // full-width red line.
            final int neutralY = (int) (section.getNeutralAxis() / lengthAPixel);
            g.setColor(Color.red);
            g.drawLine(0, neutralY, d.width, neutralY);
        }
        // Draws a dashed outline of the current drag from the pressed point to the last dragged
        // point.
        if (mouseDragged)
        {
            Stroke stroke = new BasicStroke(1.0f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 10.0f, new float[]
                    {2, 2}, 0);
            Line2D line = new Line2D.Float(firstX, firstY, lastX, firstY);
            Line2D line2 = new Line2D.Float(firstX, firstY, firstX, lastY);
            Line2D line3 = new Line2D.Float(firstX, lastY, lastX, lastY);
            Line2D line4 = new Line2D.Float(lastX, firstY, lastX, lastY);
            Graphics2D g2d = (Graphics2D) g;
            g2d.setColor(Color.GRAY);
            g2d.setStroke(stroke);
            g2d.draw(line);
            g2d.draw(line2);
            g2d.draw(line3);
            g2d.draw(line4);
        }
    }
    public int getPixelAGrid()
    {
        return pixelAGrid;
    }

    public double getLengthAGrid()
    {
        return lengthAGrid;
    }

    public GridSectionPart[] getGridSectionParts()
    {
        GridSectionPart[] parts = new GridSectionPart[partList.size()];
        if (parts != null)
        {
            for (int i = 0; i < parts.length; i++)
            {
                parts[i] = (GridSectionPart) partList.elementAt(i);
            }
            return parts;
        } else
        {
            return null;
        }
    }

    public void setGridSectionParts(GridSectionPart[] parts)
    {
        partList.removeAllElements();
        for (int i = 0; i < parts.length; i++)
        {
            partList.addElement(parts[i]);
        }
    }

    public void setGridSection(GridSectionWithRow section)
    {
        this.section = section;
    }

    public static GridSectionPart getGridSectionPart()
    {
        return null;
    }

    public Dimension getCanvasSize()
    {
        Dimension d = getSize();
        return d;
    }

    public void mouseClicked(MouseEvent event)
    {
        // Hit tests use cell pixel size width and height with inclusive edges, so a click on a
        // shared border matches the first part in list order. If no part contains the point, the
        // cell under it is added, e.g. a click at (75, 40) adds cell (2, 1), a part at model (20,
        // 10).
        if (!mouseDragged)
        { //シングルクリックの場合
            flag = false;
            for (int i = 0; i < partList.size(); i++)
            {
                part = (GridSectionPart) partList.elementAt(i);
                int sx = (int) (part.getX() / lengthAPixel);
                int sy = (int) (part.getY() / lengthAPixel);
                if (sx <= event.getX() && event.getX() <= sx + width && sy <= event.getY() &&
                        event.getY() <= sy + height)
                {
                    flag = true;
                    partList.removeElement(part);
                    break;
                }
            }
            if (!flag)
            {
                int nx = event.getX() / pixelAGrid;
                int ny = event.getY() / pixelAGrid;
                part = getGridSectionPart(nx, ny);
                partList.addElement(part);
            }
        }
    }

    public GridSectionPart getGridSectionPart(int nx, int ny)
    {
        // Builds a one-cell part whose corner is the cell index times lengthAGrid.
        return new GridSectionPart(nx * lengthAGrid, ny * lengthAGrid, lengthAGrid,
                lengthAGrid);
    }

    public void addGridSectionPart(GridSectionPart part)
    {
        partList.addElement(part);
    }

    public void addGridSectionPart(int nx, int ny)
    {
        addGridSectionPart(getGridSectionPart(nx, ny));
    }

    public void mouseEntered(MouseEvent e)
    {

    }

    public void mouseExited(MouseEvent e)
    {

    }

    /**
     * Computed once when the canvas is built; mouseClicked and mouseReleased use this field, while
     * paint uses its own local copy.
     */
    double lengthAPixel = lengthAGrid / pixelAGrid;
    /**
     * Cell size in pixels, used as the extent in hit tests against existing parts.
     */
    int width = pixelAGrid;
    int height = pixelAGrid;
    boolean flag;
    GridSectionPart part;
    boolean mouseDragged = false;
    boolean mousePressed = false;
    int firstX, firstY, lastX, lastY;

    public void mousePressed(MouseEvent e)
    {
        // Starts a possible drag; mouseDragged only tracks the pointer after this sets
        // mousePressed.
        firstX = lastX = e.getX();
        firstY = lastY = e.getY();
        mousePressed = true;
    }

    public void mouseReleased(MouseEvent e)
    {
        mouseDragged = true;
        if (true)
        {
            // Swapping corners lets the drag run in any direction.
            if (firstX > lastX)
            {
                int tmp = firstX;
                firstX = lastX;
                lastX = tmp;
            }
            if (firstY > lastY)
            {
                int tmp = firstY;
                firstY = lastY;
                lastY = tmp;
            }
            // Only cells lying wholly inside the rectangle are filled. Dragging from 45 to 135
            // pixels gives firstpx = 2 and colX = 135 / 30 - 2 = 2, so cells 2 and 3 (pixels 60 to
            // 120) are filled.
            int firstpx = firstX / pixelAGrid + 1;
            int firstpy = firstY / pixelAGrid + 1;
            int colX = lastX / pixelAGrid - firstpx;
            int colY = lastY / pixelAGrid - firstpy;
            for (int j = 0; j < colX; j++)
            {
                // The +1 moves the probe pixel just inside the cell, so both the containment test
                // and the division by pixelAGrid land on that cell, e.g. firstpx = 2 and j = 0
                // give ex = 61, which is cell 2.
                int ex = firstpx * pixelAGrid + j * pixelAGrid + 1;
                for (int k = 0; k < colY; k++)
                {
                    int ey = firstpy * pixelAGrid + k * pixelAGrid + 1;
                    flag = false;
                    for (int i = 0; i < partList.size(); i++)
                    {
                        part = (GridSectionPart) partList.elementAt(i);
                        int sx = (int) (part.getX() / lengthAPixel);
                        int sy = (int) (part.getY() / lengthAPixel);
                        // Cells already present are skipped, so dragging over existing parts never
                        // duplicates them.
                        if (sx <= ex && ex <= sx + width && sy <= ey && ey <= sy + height)
                        {
                            flag = true;
                            break;
                        }
                    }
                    if (!flag)
                    {
                        int nx = ex / pixelAGrid;
                        int ny = ey / pixelAGrid;
                        part = getGridSectionPart(nx, ny);
                        partList.addElement(part);
                    }
                }
            }
            // A release without a drag has firstX equal to lastX, so colX is -1 and nothing is
            // filled; single clicks are handled by mouseClicked.
            firstX = lastX = e.getX();
            firstY = lastY = e.getY();
        }
        // Clearing both flags stops the dashed outline and ignores drag events until the next
        // press.
        mouseDragged = mousePressed = false;
    }

    public void mouseDragged(MouseEvent e)
    {
        // The drag corner follows the pointer, and each repaint redraws the dashed outline.
        if (mousePressed)
        {
            lastX = e.getX();
            lastY = e.getY();
            mouseDragged = true;
            repaint();
        }
    }
}
