/*
 * An AWT window that holds a detail-region canvas in the centre and three grouped checkboxes along
 * the bottom. The checkboxes choose whether the canvas shows the section as forces, stresses or
 * strains. A selection goes through the SymItem listener to a handler that sets the canvas's
 * showing type and repaints it. The owner passes in the picture and the region through two setters
 * that forward them to the canvas. Closing the window only hides it, and the two changeLanguage
 * methods relabel the title and checkboxes from parallel string arrays.
 */
package ichi.cai.BendBeam;

import java.awt.BorderLayout;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Panel;
import java.awt.Point;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class DetailFrame extends Frame {

public DetailFrame()
{
	setLayout(new BorderLayout(0,0));
	setSize(298,259);
	setVisible(false);
	buttonPanel.setLayout(new GridLayout(1,3,0,0));
	add("South", buttonPanel);
	forceShowButton.setCheckboxGroup(showSectionGroup);
	// Starts selected to match the canvas's default FORCE_TYPE, so the first display and the
	// checkbox agree.
	forceShowButton.setState(true);
	forceShowButton.setLabel("集中力で表示");
	buttonPanel.add(forceShowButton);
	stressShowButton.setCheckboxGroup(showSectionGroup);
	stressShowButton.setLabel("応力で表示");
	buttonPanel.add(stressShowButton);
	strainShowButton.setCheckboxGroup(showSectionGroup);
	strainShowButton.setLabel("ひずみを表示");
	buttonPanel.add(strainShowButton);
	add("Center", detailCanvas);
	setTitle("詳細領域");

  SymWindow aSymWindow = new SymWindow();
  this.addWindowListener(aSymWindow);
  SymItem lSymItem = new SymItem();
  stressShowButton.addItemListener(lSymItem);
  strainShowButton.addItemListener(lSymItem);
  forceShowButton.addItemListener(lSymItem);
}

public DetailFrame(String sTitle)
{
  this();
    setTitle(sTitle);
}

public void setVisible(boolean b)
{
  if(b)
  {
    try {
	    // If platform placement throws, the frame falls back to screen position (50, 50).
	    setLocationByPlatform(true);
    } catch (Exception e) {
    	setLocation(50, 50);
    }
  }
  super.setVisible(b);
}

/**
 * Opens the frame on its own, with no picture or region set.
 */
static public void main(String args[])
{
    (new DetailFrame()).setVisible(true);
}

public void addNotify()
{
  // Record the size of the window prior to calling parents addNotify.
  Dimension d = getSize();

  super.addNotify();

  // Insets are only known once the native peer exists, so this adjustment runs after
  // super.addNotify and only once; running it again would grow the frame and shift the components
  // a second time.
  if (fComponentsAdjusted)
    return;

  // Adjust components according to the insets
  Insets insets = getInsets();
  // Enlarges the frame by its insets so the client area keeps the 298 by 259 size set in the
  // constructor, then shifts each child out from under the borders.
  setSize(insets.left + insets.right + d.width, insets.top + insets.bottom + d.height);
  Component components[] = getComponents();
  for (int i = 0; i < components.length; i++)
  {
    Point p = components[i].getLocation();
    p.translate(insets.left, insets.top);
    components[i].setLocation(p);
  }
  fComponentsAdjusted = true;
}

// Used for addNotify check.
boolean fComponentsAdjusted = false;

  Panel buttonPanel = new Panel();
  Checkbox forceShowButton = new Checkbox();
  CheckboxGroup showSectionGroup = new CheckboxGroup();
  Checkbox stressShowButton = new Checkbox();
  Checkbox strainShowButton = new Checkbox();
  DetailPartOfBeamCanvas detailCanvas = new DetailPartOfBeamCanvas();

  public final int ENGLISH = 1;
  public final int JAPANESE = 2;
  int language = JAPANESE;

  class SymWindow extends WindowAdapter
  {
    public void windowClosing(WindowEvent event)
    {
      Object object = event.getSource();
      if (object == DetailFrame.this)
        DetailFrame_WindowClosing(event);
    }
  }

  public DetailPartOfBeamCanvas getDetailCanvas() {
    return detailCanvas;
  }

  /**
   * Hides the frame rather than disposing of it, so the frame and its canvas state can be shown
   * again.
   */
  void DetailFrame_WindowClosing(WindowEvent event)
  {
    // hide the Frame
    setVisible(false);
  }

  class SymItem implements ItemListener
  {
    public void itemStateChanged(ItemEvent event)
    {
      Object object = event.getSource();
      // The handlers ignore whether the event is a select or a deselect; each one just sets its
      // own type.
      if (object == stressShowButton)
        stressShowButton_ItemStateChanged(event);
      else if (object == strainShowButton)
        strainShowButton_ItemStateChanged(event);
      else if (object == forceShowButton)
        forceShowButton_ItemStateChanged(event);
    }
  }

  void stressShowButton_ItemStateChanged(ItemEvent event)
  {
    detailCanvas.setShowingType( DetailPartOfBeamCanvas.STRESS_TYPE );
    detailCanvas.repaint();
  }

  void strainShowButton_ItemStateChanged(ItemEvent event)
  {
    detailCanvas.setShowingType( DetailPartOfBeamCanvas.STRAIN_TYPE );
    detailCanvas.repaint();
  }

  void forceShowButton_ItemStateChanged(ItemEvent event)
  {
    detailCanvas.setShowingType( DetailPartOfBeamCanvas.FORCE_TYPE );
    detailCanvas.repaint();
  }

  public void setDetailPartOfBeamPicture( DetailPartOfBeamPicture detail )
  { detailCanvas.setDetailPartOfBeamPicture( detail ); }

  public void setDetailPartOfBeam( DetailPartOfBeam detail )
  { detailCanvas.setDetailPartOfBeam( detail ); }

/**
 * Indexed in step with japanese: 0 is the title, then 1, 2 and 3 are the force, stress and strain
 * labels.
 */
String[] english = {
	"Yellow zone",
	"Show force",
	"Show stress",
	"Show strain",
};

String[] japanese = { 
	"詳細領域",
	"集中力で表示",
	"応力で表示",
	"ひずみを表示",
};

public void changeLanguageToEnglish()
{
	setTitle( english[0] );
	forceShowButton.setLabel( english[1] );
	stressShowButton.setLabel( english[2] );
	strainShowButton.setLabel( english[3] );
	language = ENGLISH;	
}

public void changeLanguageToJapanese()
{
	setTitle( japanese[0] );
	forceShowButton.setLabel( japanese[1] );
	stressShowButton.setLabel( japanese[2] );
	strainShowButton.setLabel( japanese[3] );
	language = JAPANESE;	
}


}
