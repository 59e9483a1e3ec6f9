import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingUtilities;

/**
 * Demo of a glass pane that covers the content pane, draws a marker where it is pressed, and holds
 * a draggable check box.
 */
public class SwingGlassPaneTest extends SwingTest implements ActionListener {
	public static void main(String[] args) {
		new SwingGlassPaneTest().init(args);
	}

	protected void buildGUI() {
		üveglapkapcsoló.addActionListener(this);

		// Vezérlõ elemek elhelyezése
		felület.setLayout(new FlowLayout());
		felület.add(üveglapkapcsoló);
		felület.add(new JButton("JButton"));
		felület.add(new JRadioButton("JRadioButton"));
		felület.add(new JLabel("JLabel"));
		// Menüsáv elkészítése
		JMenuBar menusáv=new JMenuBar();
		// Egyetlenegy menüt teszünk bele.
		JMenu menü=new JMenu("JMenu");
		menü.add(new JMenuItem("JMenuItem"));
		menusáv.add(menü);
		setJMenuBar(menusáv);
		// The glass pane is visible from the start, matching the initial state of üveglapkapcsoló.
		setGlassPane(new GlassPane(this));
		getGlassPane().setVisible(true);

		debugGraphics((JComponent) this.getGlassPane());
	}

	public void actionPerformed(ActionEvent a) {
		// Clearing the point removes the drawn circle whenever the glass pane is toggled.
		pont=null;
		// Az átlátszó rétegünk mögötti vezérlõ elemek ki/bekapcsolása
		getGlassPane().setVisible(((JCheckBox) a.getSource()).isSelected());
	}

	private JCheckBox üveglapkapcsoló=new JCheckBox("üveglap látható?",true);
	private Point pont;

	// Belsõosztály az üvegrétegnek; ehhez tartoztetjük a
	// JCheckBox építményt is, rajta interakcióval.
	static class GlassPane
		extends JPanel
		implements ActionListener, MouseListener, MouseMotionListener {
		private JCheckBox átlátszó;
		private Point belsõpont;

		private final SwingGlassPaneTest outer;

		public GlassPane(SwingGlassPaneTest _outer) {
			// A null layout means the inner check box is sized by setSize below and moved only by
			// mouseDragged. Without setSize it would have zero size.
			super(null);
			this.outer = _outer;
			átlátszó=new JCheckBox("átlátszó?",true);
			setOpaque(false);
			átlátszó.setOpaque(false); // a belsõ két komponens átlátszó lesz
			add(átlátszó);
			átlátszó.setSize(átlátszó.getPreferredSize());
			átlátszó.addActionListener(this);
			átlátszó.addMouseListener(this);
			átlátszó.addMouseMotionListener(this);
			// This listener on the pane itself stops clicks from reaching the components below.
			// They get events only through redispatchMouseEvent.
			addMouseListener(this);
		}
		public void paint(Graphics g) {
			super.paint(g);
			// The 20-pixel circle is centred on the press point, so a press at (50,40) fills from
			// (40,30).
			if (outer.pont!=null) g.fillOval(outer.pont.x-10,outer.pont.y-10,20,20);
		}
		public void actionPerformed(ActionEvent e) {
			// An unchecked box makes the pane opaque, which hides the content and also stops all
			// event forwarding.
			setOpaque(!((JCheckBox)e.getSource()).isSelected());
			repaint();
		}
		public void mouseClicked(MouseEvent e) {
			// Events from the inner check box are not forwarded, only those on the pane itself.
			if (equals(e.getSource())) redispatchMouseEvent(e);
		}
		public void mouseEntered(MouseEvent e) {
			if (equals(e.getSource())) redispatchMouseEvent(e);
		}
		public void mouseExited(MouseEvent e) {
			if (equals(e.getSource())) redispatchMouseEvent(e);
		}
		public void mousePressed(MouseEvent e) {
			if (equals(e.getSource())) {
				// Nem az átlátszó mezõre kattintottunk
				outer.pont=e.getPoint();
				redispatchMouseEvent(e);
				repaint();
			}
			else {
				// Az átlátszó mezõre kattintottunk
				belsõpont=e.getPoint();
			}
		}
		public void mouseReleased(MouseEvent e) {
			if (equals(e.getSource())) redispatchMouseEvent(e);
		}

		/**
		 * Forwards an event only while the pane is transparent, and only to üveglapkapcsoló. Every
		 * other component underneath receives nothing.
		 */
		private void redispatchMouseEvent(MouseEvent e) {
			// Ha átlátszatlan az üvegréteg, akkor nem adjuk tovább az eseményeket
			if (isOpaque()) return;

			// Az üvegrétegen kattintottunk az e.getPoint pontban.
			// Ebbõl meg kell találnunk, melyik célpont érné ott
			// a root komponens.
			// Elõször konvertáljuk az esemény helyét (Point) a root komponens
			// lokális koordinátarendszerébe.
			Point p=SwingUtilities.convertPoint(e.getComponent(),e.getPoint(),
				outer.felület);
				
			// Ha a pont a root komponens fölé esik (például a menüsávra),
			// a p.y negatív lesz.
			if (p.y<0) return;
			
			// Ebben a pontban a root komponensben megvizsgáljuk, hogy 
			// melyik legmélyebben fekvõ komponens lévén az adott ponton
			// tartozik a komponensfához.
			Component component=SwingUtilities.getDeepestComponentAt(outer.felület,
				p.x,p.y);

			// Ha ez a komponens nem a JCheckBox, akkor nem adjuk
			// az eseményt ezzel a komponenssel.
			if (!outer.üveglapkapcsoló.equals(component)) return;

			// Dobjuk az eseményt a JCheckBox címére
			outer.üveglapkapcsoló.dispatchEvent(
				SwingUtilities.convertMouseEvent(e.getComponent(),e,
					outer.üveglapkapcsoló));
		}
		public void mouseMoved(MouseEvent e) {}
		public void mouseDragged(MouseEvent e) {
			// Mozgassuk az átlátszó keret pozícióját...
			Point p=SwingUtilities.convertPoint(
				e.getComponent(),
				e.getPoint(),
				outer.getGlassPane()); // átlátszó réteg, ahol dolgozunk
			// Drag events come only from the inner box after a press on it, so belsõpont holds the
			// grab offset. Grabbing at (5,3) with the pointer at (100,80) places the box at
			// (95,77).
			p.x-=belsõpont.x;
			p.y-=belsõpont.y;
			// Korlátozzuk a megengedett koordinátákat
			if (p.x<0) p.x=0;
			if (p.x>getWidth()-átlátszó.getWidth())
				p.x=getWidth()-átlátszó.getWidth();
			if (p.y<0) p.y=0;
			if (p.y>getHeight()-átlátszó.getHeight())
				p.y=getHeight()-átlátszó.getHeight();
			átlátszó.setLocation(p);			
		}
	}
}
