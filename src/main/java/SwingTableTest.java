/*
 * Builds a demo window around a JTable whose columns can be moved into a second, gray JTable shown
 * as the scroll pane's row header, so those columns stay put while the rest scroll horizontally.
 * Both tables share one Modell and one row selection model. The bottom panel's buttons, checkboxes
 * and combo boxes feed actionPerformed and itemStateChanged, which change the table's selection,
 * grid, resize and column-fixing settings. Pressing a main header column sets rendezõoszlop and
 * növekvõ, which Modell.rendez reads to re-sort rows in place, while HeaderRenderer draws the
 * direction arrow. The last column's Boolean per row makes Renderer and BooleanTableElem paint
 * that row red.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.text.Collator;
import java.util.EventObject;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.DefaultCellEditor;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JViewport;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableColumnModelEvent;
import javax.swing.event.TableColumnModelListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * Acts as its own listener for column-model, selection, viewport, button, combo and header mouse
 * events; stateChanged and run cooperate through the tetõ field.
 */
public class SwingTableTest extends SwingTest
	implements TableColumnModelListener, ListSelectionListener, ChangeListener, ActionListener, ItemListener, MouseListener {

	//////////////////////////////////////////////////////////////////////////
	//	a táblázat modellje
	private Modell modell = new Modell(this, 50, 10);

	//	a táblázat oszlopmodellje
	private DefaultTableColumnModel oszlopmodell = new DefaultTableColumnModel();

	//	a táblázat
	private JTable tábla = new JTable(modell, oszlopmodell);

	//	a fix táblázat oszlopmodellje
	private DefaultTableColumnModel fixoszlopmodell = new DefaultTableColumnModel();

	//	a fix táblázat
	private JTable fixtábla = new JTable(modell, fixoszlopmodell);

	//	beállítási lehetõségek
	private JComboBox sorkiválasztás, oszlopkiválasztás;
	/**
	 * Neither checkbox needs a state listener for its effect: Modell.isCellEditable reads
	 * szerkeszthetõ on each edit attempt, and Renderer reads ikonok on each paint.
	 */
	private JCheckBox szerkeszthetõ = new JCheckBox("szerkeszthetõ?"),
			ikonok = new JCheckBox("ikonok?");
	/**
	 * The piros-e column, set once in buildGUI; both cell renderers use its model index to find
	 * each row's Boolean, and mousePressed refuses to sort by it.
	 */
	private TableColumn booleanoszlop;

	//////////////////////////////////////////////////////////////////////////
	//	belépési pont
	public static void main(String[] args) {
		new SwingTableTest().init(args);
	}

	//////////////////////////////////////////////////////////////////////////
	//	a felület felépítése
	protected void buildGUI() {
		//	a fixtábla dekorálása és a modell megadása
		fixtábla.setSelectionModel(tábla.getSelectionModel());
		// With the row selection model shared, selecting a row in either table highlights it in
		// both, and valueChanged's last branch logs it.
		fixtábla.setBackground(Color.gray);
		// Column selection must be allowed here so fixed columns can be selected before "defix"
		// moves them back.
		fixtábla.setColumnSelectionAllowed(true);

		//	figyelõ regisztrálása
		tábla.getSelectionModel().addListSelectionListener(this);

		//	rajzoló és szerkesztõ megadása
		tábla.setDefaultRenderer(Object.class, new Renderer(this));
		// DefaultTableModel reports Object for every column, so this editor covers all columns;
		// the piros-e column later gets its own editor on its TableColumn, which JTable checks
		// first.
		tábla.setDefaultEditor(Object.class, new Editor(this));

		//	a fixtábla is ugyanazt a rajzolót használja
		fixtábla.setDefaultRenderer(Object.class, tábla.getDefaultRenderer(Object.class));

		//	figyelõ regisztrálása
		oszlopmodell.getSelectionModel().addListSelectionListener(this);
		// Fixed and main column selections are tracked separately so valueChanged can keep them
		// mutually exclusive.
		fixoszlopmodell.getSelectionModel().addListSelectionListener(this);
		// Registered only on the main column model, so columnAdded and columnRemoved log columns
		// leaving or returning to the main table.
		oszlopmodell.addColumnModelListener(this);

		//	táblázatok a görgetõsávba foglalva
		JScrollPane s = new JScrollPane(tábla);
		// The row header scrolls vertically with the main viewport, keeping fixed cells beside
		// their rows.
		s.setRowHeaderView(fixtábla);
		// Lets stateChanged push the row header's vertical position back to the main table when
		// the fixed table scrolls on its own.
		s.getRowHeader().addChangeListener(this);
		// A row-header view gets no column header, so the fixed table's header goes in the corner
		// above it; this string is the value of ScrollPaneConstants.UPPER_LEFT_CORNER.
		s.setCorner("UPPER_LEFT_CORNER", fixtábla.getTableHeader());
		// mouseReleased acts only on this header, and mousePressed only on the main header
		// registered next.
		fixtábla.getTableHeader().addMouseListener(this);
		tábla.getTableHeader().addMouseListener(this);
		felület.add(s);

		//	oszlopok beállítása
		modell.addColumn("piros-e");
		// A JTable given an explicit column model does not create columns itself, so they are made
		// here after piros-e is added, giving 11; the loop below relabels all but the last, so
		// column 0's default name A becomes "1 (A)".
		tábla.createDefaultColumnsFromModel();
		booleanoszlop = oszlopmodell.getColumn(oszlopmodell.getColumnCount()-1);
		// Separate renderer and editor instances, since the editor component stays inside the
		// table during an edit while the renderer is reused for painting other cells.
		booleanoszlop.setCellRenderer(new BooleanTableElem(this));
		booleanoszlop.setCellEditor(new BooleanTableElem(this));
		//	az utolsó (piros-e) oszlop fejléce változatlan marad
		for(int i = oszlopmodell.getColumnCount()-1; --i >= 0; )
			oszlopmodell.getColumn(i).setHeaderValue((i+1) + " (" + oszlopmodell.getColumn(i).getHeaderValue() + ")");
		// No columns are fixed yet, so the row header starts at zero width; its parent is the
		// row-header viewport, and this maximum-size-to-preferred-size step is repeated whenever
		// fixed columns or their widths change.
		fixtábla.setMaximumSize(new Dimension(0, 0));
		((JViewport) fixtábla.getParent()).setPreferredSize(fixtábla.getMaximumSize());

		//	táblázat feltöltése értékekkel
		for(int i = tábla.getRowCount(); --i >= 0; ) {
			// Fills all but the last column with (row+1)*(column+1), e.g. row index 2, column
			// index 3 gets 12; each setValueAt fires tableChanged, whose rendez call returns at
			// once while rendezõoszlop is still null.
			for(int j = tábla.getColumnCount()-1; --j >= 0; )
				tábla.setValueAt(new Integer((i+1)*(j+1)), i, j);
			// Every row needs a Boolean here, because Renderer and BooleanTableElem cast this cell
			// to Boolean when painting any cell of the row.
			tábla.setValueAt(new Boolean(false), i, tábla.getColumnCount()-1);
		}
		felület.add(new JScrollPane(napló), BorderLayout.NORTH);

		//	beállítások a felület alján
		JPanel p2 = new JPanel();
		p2.setPreferredSize(new Dimension(300, 220));

		//	oszlop fixálás
		AbstractButton button = new JButton("oszlopok fixálása");
		p2.add(button);
		// Command strings select the branch in actionPerformed.
		button.setActionCommand("fix");
		button.addActionListener(this);

		//	oszlop sztorno
		button = new JButton("oszlopok visszavétele");
		p2.add(button);
		button.setActionCommand("defix");
		button.addActionListener(this);

		//	oszlopméretezés állítása
		JComponent c = new JLabel("oszlopszélesség igazítási mód:");
		p2.add(c);
		c.setToolTipText("JTable.setAutoResizeMode");
		Object[] items = {"SUBSEQUENT_COLUMNS", "ALL_COLUMNS", "OFF", "NEXT_COLUMN", "LAST_COLUMN"};
		// Not kept in a field: itemStateChanged treats any combo other than the two selection-mode
		// ones as this resize-mode combo; its first item matches JTable's default mode, so the
		// initial choice needs no event.
		JComboBox combo = new JComboBox<Object>(items);
		p2.add(combo);
		combo.setToolTipText("AUTO_RESIZE_");
		combo.addItemListener(this);

		//	egyes cellák kiválaszthatósága
		JCheckBox cb = new JCheckBox("mezõ kiválasztható?", tábla.getCellSelectionEnabled());
		p2.add(cb);
		cb.setToolTipText("cellSelectionEnabled");
		cb.setActionCommand("cell");
		cb.addActionListener(this);

		//	oszlopok kiválaszthatósága
		cb = new JCheckBox("oszlop kiválasztható?", tábla.getColumnSelectionAllowed());
		p2.add(cb);
		cb.setToolTipText("columnSelectionAllowed");
		cb.setActionCommand("column");
		cb.addActionListener(this);

		//	sorok kiválaszthatósága
		cb = new JCheckBox("sor kiválasztható?", tábla.getRowSelectionAllowed());
		p2.add(cb);
		cb.setToolTipText("rowSelectionAllowed");
		cb.setActionCommand("row");
		cb.addActionListener(this);

		//	sorok kiválasztási módja
		c = new JLabel("sorkiválasztási mód");
		p2.add(c);
		c.setToolTipText("JTable.setSelectionMode");
		Object[] items2 = {"MULTIPLE_INTERVAL", "SINGLE_INTERVAL", "SINGLE"};
		// Both selection-mode combos share these labels; itemStateChanged decides by source which
		// selection model gets the constant.
		sorkiválasztás = new JComboBox<Object>(items2);
		p2.add(sorkiválasztás);
		sorkiválasztás.setToolTipText("_SELECTION");
		sorkiválasztás.addItemListener(this);

		//	oszlopok kiválasztási módja
		c = new JLabel("oszlopkiválasztási mód");
		p2.add(c);
		c.setToolTipText("TableColumnModel.setSelectionMode");
		oszlopkiválasztás = new JComboBox<Object>(items2);
		p2.add(oszlopkiválasztás);
		oszlopkiválasztás.setToolTipText("_SELECTION");
		oszlopkiválasztás.addItemListener(this);

		//	vízszintes vonalak ki-, ill. bekapcsolása
		cb = new JCheckBox("vízszintes vonalak?", tábla.getShowHorizontalLines());
		p2.add(cb);
		cb.setToolTipText("showHorizontalLines");
		cb.setActionCommand("horizontal");
		cb.addActionListener(this);

		//	függõleges vonalak ki-, ill. bekapcsolása
		cb = new JCheckBox("függõleges vonalak?", tábla.getShowVerticalLines());
		p2.add(cb);
		cb.setToolTipText("showVerticalLines");
		cb.setActionCommand("vertical");
		cb.addActionListener(this);

		//	átrendezés engedélyezése
		cb = new JCheckBox("oszlopok mozgathatók?", tábla.getTableHeader().getReorderingAllowed());
		// These two header flags change only the main table's header.
		p2.add(cb);
		cb.setToolTipText("JTableHeader.reorderingAllowed");
		cb.setActionCommand("reorder");
		cb.addActionListener(this);

		//	oszlopok átméretezhetõsége
		cb = new JCheckBox("oszlopok méretezhetõk?", tábla.getTableHeader().getResizingAllowed());
		p2.add(cb);
		cb.setToolTipText("JTableHeader.resizingAllowed");
		cb.setActionCommand("resize");
		cb.addActionListener(this);

		//	ikonok be- vagy kikapcsolása
		p2.add(ikonok);
		// Checking this box only triggers a repaint; Renderer reads the state itself.
		ikonok.setActionCommand("ikon");
		ikonok.addActionListener(this);

		//	szerkeszthetõség beiktatása
		p2.add(szerkeszthetõ);

		//	stílusváltások beiktatása
		for(int i0 = 0; i0 < stílusváltás.length; i0++) {
			// Label from stílusok and listener from stílusváltás are paired by index.
			button = new JButton(stílusok[i0].getName());
			p2.add(button);
			button.addActionListener(stílusváltás[i0]);
		}

		//	alsó panel beállítása
		felület.add(p2, BorderLayout.SOUTH);
	}

	//////////////////////////////////////////////////////////////////////////
	//	a görgetési pozíció és a rendezés állapota
	private Point tetõ;
	private TableColumn rendezõoszlop;		//	ezt az oszlopot rendezzük, vagy null
	private HeaderRenderer fejléc = new HeaderRenderer(this);
	private boolean növekvõ = true;			//ha true, akkor növekvõ, egyébként csökkenõ sorrendet állítunk be
	private DefaultTableCellRenderer headerrenderer;	//	ebben tároljuk az eredeti fejlécrajzolót

	//	a fõtábla függõleges helyzetét a fixtáblához igazítjuk
	public void stateChanged(ChangeEvent e) {
		// The main viewport's position is copied and only its y is replaced, keeping the current
		// horizontal scroll.
		tetõ = ((JViewport) tábla.getParent()).getViewPosition();
		Point f = ((JViewport) fixtábla.getParent()).getViewPosition();
		// Equal y means both are already aligned, which also ends the exchange after the row
		// header follows a main-viewport move.
		if (tetõ.y == f.y) {tetõ = null; return;}
		tetõ.y = f.y;
		// The move is deferred to run, which reads the target point from tetõ.
		SwingUtilities.invokeLater(this);
	}

	//	a függõleges helyzet beállítása, vagy az õs futtatása
	public void run() {
		// run also serves the inherited Runnable role: a null tetõ means no scroll is pending, so
		// the superclass's run executes instead.
		if (tetõ == null) {
			super.run();
			return;
		}
		((JViewport) tábla.getParent()).setViewPosition(tetõ);
		// Cleared so later calls fall through to the inherited run.
		tetõ = null;
	}

	//	itt állítjuk be, melyik oszlop legyen legközelebb rendezett
	public void mousePressed(MouseEvent e) {
		if (!e.getSource().equals(tábla.getTableHeader())) return;
		// -1 when the press lies past the last column.
		int i = oszlopmodell.getColumnIndexAtX(e.getX());
		if (i == -1) return;
		if (oszlopmodell.getColumn(i) == booleanoszlop) return;	//	a boolean oszlop nem rendezhetõ
		// Pressing the current sort column flips direction; any other column becomes the sort
		// column, ascending, and the previous one gets its default header back through a null
		// renderer.
		if (oszlopmodell.getColumn(i) == rendezõoszlop) növekvõ = !növekvõ;
		else {
			if (rendezõoszlop != null) rendezõoszlop.setHeaderRenderer(null);
			rendezõoszlop = oszlopmodell.getColumn(i);
			// The default header renderer is captured once, before fejléc is first installed,
			// because HeaderRenderer delegates its drawing to it.
			if (headerrenderer == null) headerrenderer = (DefaultTableCellRenderer) tábla.getTableHeader().getDefaultRenderer();
			rendezõoszlop.setHeaderRenderer(fejléc);
			növekvõ = true;
		}
		// A running edit is cancelled first, since rows are about to move under the edited cell.
		if (tábla.getCellEditor() != null) tábla.getCellEditor().cancelCellEditing();
		modell.rendez();
		tábla.getTableHeader().repaint();
		// The fixed header is repainted too, as a column fixed after sorting keeps its arrow
		// renderer.
		fixtábla.getTableHeader().repaint();
	}
	
	//	ezzel frissítjük a panelen a méreteket
	public void mouseReleased(MouseEvent e) {
		// After a press and release on the fixed header, for example a width drag, the row header
		// is resized to the fixed columns' new total width.
		if (!e.getSource().equals(fixtábla.getTableHeader())) return;
		fixtábla.setMaximumSize(new Dimension(fixoszlopmodell.getTotalColumnWidth(), 0));
		((JViewport) fixtábla.getParent()).setPreferredSize(fixtábla.getMaximumSize());
		((JScrollPane) fixtábla.getParent().getParent()).revalidate();
	}
	public void mouseClicked(MouseEvent e) {}
	public void mouseEntered(MouseEvent e) {}
	public void mouseExited(MouseEvent e) {}

	//	sor vagy oszlop (de)szelektálódott
	public void valueChanged(ListSelectionEvent e) {
		// Intermediate events during a drag are ignored; only the settled selection is logged.
		if (e.getValueIsAdjusting()) return;
		if (e.getSource() == fixoszlopmodell.getSelectionModel()) {
			int i0 = fixtábla.getSelectedColumnCount();
			naplóz("Kiválasztott fix oszlopok száma=" + i0);
			// Selecting fixed columns clears the main column selection, and the next branch does
			// the reverse; each clear fires one more event, which logs 0 and clears nothing
			// further.
			if (i0 > 0 && tábla.getColumnSelectionAllowed()) oszlopmodell.getSelectionModel().clearSelection();
		} else if (e.getSource() == oszlopmodell.getSelectionModel()) {
			int i0 = tábla.getSelectedColumnCount();
			naplóz("Kiválasztott oszlopok száma=" + i0);
			if (i0 > 0) fixoszlopmodell.getSelectionModel().clearSelection();
		} else {
			// Any other source is the row selection model shared by both tables.
			naplóz("Kiválasztott sorok száma=" + tábla.getSelectedRowCount());
		}
	}
	
	//	gombot nyomtak
	public void actionPerformed(ActionEvent e) {
		// Every registered source is an AbstractButton; isSelected gives the checkbox state, and
		// plain buttons ignore it.
		AbstractButton b = (AbstractButton) e.getSource();
		if (e.getActionCommand().equals("cell")) {
			tábla.setCellSelectionEnabled(b.isSelected());
			tábla.repaint();
		} else if (e.getActionCommand().equals("column")) {
			tábla.setColumnSelectionAllowed(b.isSelected());
			tábla.repaint();
		} else if (e.getActionCommand().equals("row")) {
			tábla.setRowSelectionAllowed(b.isSelected());
			tábla.repaint();
		} else if (e.getActionCommand().equals("vertical")) {
			tábla.setShowVerticalLines(b.isSelected());
		} else if (e.getActionCommand().equals("horizontal")) {
			tábla.setShowHorizontalLines(b.isSelected());
		} else if (e.getActionCommand().equals("fix")) {
			ListSelectionModel l = oszlopmodell.getSelectionModel();
			// Only columns selected in the main table move, which requires column selection to be
			// on there.
			if (!tábla.getColumnSelectionAllowed() || l == null) return;
			// The index advances only when nothing moved: removeColumn shifts later columns and
			// their selection flags down by one, so the same index is checked again. With columns
			// 1 and 2 of 0–3 selected, index 1 is moved, the old column 2 becomes index 1 and
			// moves too, and the loop ends at 2 with two columns left.
			for(int i = 0; i < oszlopmodell.getColumnCount(); ) {
				if (l.isSelectedIndex(i)) {
					TableColumn t = oszlopmodell.getColumn(i);
					oszlopmodell.removeColumn(t);
					// Moved columns go after any already fixed ones, in their main-table order.
					fixoszlopmodell.addColumn(t);
				} else i++;
			}
			// Total width is the sum of fixed column widths, e.g. two 75-pixel columns give 150.
			fixtábla.setMaximumSize(new Dimension(fixoszlopmodell.getTotalColumnWidth(), 0));
			((JViewport) fixtábla.getParent()).setPreferredSize(fixtábla.getMaximumSize());
		} else if (e.getActionCommand().equals("defix")) {
			ListSelectionModel l = fixoszlopmodell.getSelectionModel();
			// No column-selection check is needed here, since the fixed table's column selection
			// is enabled in buildGUI and not changed afterwards.
			if (l == null) return;
			for(int i = 0; i < fixoszlopmodell.getColumnCount(); ) {
				if (l.isSelectedIndex(i)) {
					TableColumn t = fixoszlopmodell.getColumn(i);
					fixoszlopmodell.removeColumn(t);
					// Returned columns go to the end of the main table, not back to their former
					// places.
					oszlopmodell.addColumn(t);
				} else i++;
			}
			fixtábla.setMaximumSize(new Dimension(fixoszlopmodell.getTotalColumnWidth(), 0));
			((JViewport) fixtábla.getParent()).setPreferredSize(fixtábla.getMaximumSize());
		} else if (e.getActionCommand().equals("reorder")) {
			tábla.getTableHeader().setReorderingAllowed(b.isSelected());
		} else if (e.getActionCommand().equals("resize")) {
			tábla.getTableHeader().setResizingAllowed(b.isSelected());
		} else if (e.getActionCommand().equals("ikon")) {
			// Renderer checks ikonok while painting, so a repaint is enough.
			tábla.repaint();
		}
	}
	
	//	oszlopot szúrtak be...
	public void columnAdded(TableColumnModelEvent e) {naplóz("TableColumnModelEvent: columnAdded: fromIndex=" + e.getFromIndex() + ", toIndex=" + e.getToIndex());}
	//	oszlopot kivettek...
	public void columnRemoved(TableColumnModelEvent e) {naplóz("TableColumnModelEvent: columnRemoved: fromIndex=" + e.getFromIndex() + ", toIndex=" + e.getToIndex());}
	//	oszlopot mozgattak
	public void columnMoved(TableColumnModelEvent e) {naplóz("TableColumnModelEvent: columnMoved: fromIndex=" + e.getFromIndex() + ", toIndex=" + e.getToIndex());}
	//	módosították az oszlopok margóját
	public void columnMarginChanged(ChangeEvent e) {naplóz("columnMarginChanged");}

	//	kiválasztást, ill. annak megszünését regisztrálja
	public void columnSelectionChanged(ListSelectionEvent e) {
		// Logs only the settled selection.
		if (e.getValueIsAdjusting()) return;
		naplóz("columnSelectionChanged");
	}

	//	a legördülõ listán kiválasztás történt
	public void itemStateChanged(ItemEvent e) {
		// A combo fires DESELECTED for the old item and SELECTED for the new one; only the latter
		// is handled.
		if (e.getStateChange() != ItemEvent.SELECTED) return;
		// k0 stays 0 if the label matches none of the names.
		int k0 = 0;
		String s = (String) e.getItem();
		if (s.equals("ALL_COLUMNS")) k0 = JTable.AUTO_RESIZE_ALL_COLUMNS;
		else if (s.equals("OFF")) k0 = JTable.AUTO_RESIZE_OFF;
		else if (s.equals("NEXT_COLUMN")) k0 = JTable.AUTO_RESIZE_NEXT_COLUMN;
		else if (s.equals("SUBSEQUENT_COLUMNS")) k0 = JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS;
		else if (s.equals("LAST_COLUMN")) k0 = JTable.AUTO_RESIZE_LAST_COLUMN;
		else if (s.equals("MULTIPLE_INTERVAL")) k0 = ListSelectionModel.MULTIPLE_INTERVAL_SELECTION;
		else if (s.equals("SINGLE_INTERVAL")) k0 = ListSelectionModel.SINGLE_INTERVAL_SELECTION;
		else if (s.equals("SINGLE")) k0 = ListSelectionModel.SINGLE_SELECTION;
		// JTable.setSelectionMode also clears the selection and sets the column model's selection
		// mode, so a row-mode change overrides the last column-mode choice.
		if (e.getSource() == sorkiválasztás)
			tábla.setSelectionMode(k0);
		else if (e.getSource() == oszlopkiválasztás) {
			if (tábla.getColumnModel().getSelectionModel() != null)
				tábla.getColumnModel().getSelectionModel().setSelectionMode(k0);
		} else
			tábla.setAutoResizeMode(k0);
	}
	
	//////////////////////////////////////////////////////////////////////////
	//	kisegítõ objektumok
	
	//	egy igaz-hamis értékeket kezelõ táblázatcella
	static class BooleanTableElem extends JCheckBox implements TableCellRenderer, TableCellEditor, ActionListener {

		//	a külsõ objektum
		private final SwingTableTest outer;
		
		//	konstruktor
		public BooleanTableElem(SwingTableTest outer) {
			this.outer = outer;
			// Editor listeners, normally the JTable during an edit, kept in registration order.
			figyelõk = new Vector();
			setHorizontalAlignment(JCheckBox.CENTER);
			// A click on the checkbox ends the edit through actionPerformed, so one click both
			// toggles and commits the value.
			addActionListener(this);
		}

		//	a cella rajzolókomponense
		public Component getTableCellRendererComponent(JTable table, Object v, boolean isSel, boolean hasFocus, int row, int col) {

			//	a jelölõnégyzet állapota a cella értéke szerint
			if (v instanceof Boolean) setSelected(((Boolean) v).booleanValue());
			else setSelected(false);
			setFont(table.getFont());

			//	kijelölt cella a kijelölési színekkel
			if (isSel) {
				setForeground(table.getSelectionForeground());
				setBackground(table.getSelectionBackground());
			} else {
				//	ha a sor piros-e értéke igaz, akkor pirosnak kell tûnjön a cella is
				boolean value = ((Boolean) outer.modell.getValueAt(row, outer.booleanoszlop.getModelIndex())).booleanValue();
				// Unselected cells turn red when their row's piros-e value is true; rows are
				// reordered inside the model itself, so the view row index also indexes the model.
				if (value) setBackground(Color.red);
				else {
					setForeground(table.getForeground());
					setBackground(table.getBackground());
				}
			}
			setEnabled(table.isEnabled());
			return this;
		}
	
		//	cella szerkesztése
		public Component getTableCellEditorComponent(JTable table, Object v, boolean isSel, int row, int col) {
			// The editor looks like the rendered checkbox, with hasFocus passed as true.
			getTableCellRendererComponent(table, v, isSel, true, row, col);
			return this;
		}
		
		//	mindig szerkeszthetõ
		public boolean isCellEditable(EventObject e) {return true;}
		
		//	a szerkesztés nem jelöli ki a cellát
		public boolean shouldSelectCell(EventObject e) {return false;}
		
		//	cella szerkesztésének megszakítása
		public void cancelCellEditing() {}
		
		//	cella szerkesztésének befejezése
		public boolean stopCellEditing() {callListeners(); return true;}
		
		//	az aktuális szerkesztési érték lekérdezése
		public Object getCellEditorValue() {return new Boolean(isSelected());}
		
		//	figyelõk listája
		protected transient Vector figyelõk;
		
		//	szerkesztõfigyelõk kezelése, értesítés a szerkesztés befejezésérõl
		public void addCellEditorListener(CellEditorListener l) {figyelõk.addElement(l);}
		public void removeCellEditorListener(CellEditorListener l) {figyelõk.removeElement(l);}
		protected void callListeners() {
			ChangeEvent e = new ChangeEvent(this);
			// Iterating from the end means a listener that removes itself inside editingStopped,
			// as JTable does when it removes the editor, causes no skipped or out-of-range
			// element.
			for(int i = figyelõk.size(); --i >= 0; )
				((CellEditorListener) figyelõk.elementAt(i)).editingStopped(e);
		}

		//	kattintásra lezárjuk a szerkesztést és újrarajzoljuk a táblákat
		public void actionPerformed(ActionEvent e) {
			// editingStopped makes the JTable read getCellEditorValue and store it with
			// setValueAt, which may re-sort through Modell.tableChanged; the repaints refresh red
			// rows in both tables.
			callListeners();
			outer.tábla.repaint();
			outer.fixtábla.repaint();
		}

	}

	//	a táblázatcella szerkesztõje
	static class Editor extends DefaultCellEditor implements Runnable {

		//	a külsõ objektum
		private final SwingTableTest outer;

		//	szerkesztõ beállítása, szöveg számára
		Editor(SwingTableTest outer) {
			// Edited values are stored back as the text field's String, which is why
			// Modell.nagyobb parses numbers from text.
			super(new JTextField());
			this.outer = outer;
		}
		
		//	a szöveg-szerkesztõ mezõ alkalmazkodik a cellaelemhez
		public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int r, int c) {
			Component t = super.getTableCellEditorComponent(table, value, isSelected, r, c);
			// Selecting is deferred until the field has been installed, so typing replaces the
			// whole old value.
			SwingUtilities.invokeLater(this);		// a szöveg kijelölése a megjelenítés után
			return t;
		}

		//	a teljes szöveg kijelölése
		public void run() {((JTextField) getComponent()).selectAll();}

	}
	
	//	a táblázat celláinak rajzolója
	static class Renderer extends DefaultTableCellRenderer {

		//	a külsõ objektum
		private final SwingTableTest outer;

		//	ikon betöltve...
		private Icon ikon;
		
		//	konstruktor
		Renderer(SwingTableTest outer) {
			this.outer = outer;
			// Loaded once and shared by all cells.
			ikon = outer.loadIcon("images/wood.jpg");
			setHorizontalTextPosition(JLabel.CENTER);
		}
		
		//	cella megjelenítése
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean cellHasFocus, int r, int c) {
		
			//	alapesetben nincs ikon
			setIcon(null);
			
			//	négyzetszámok mellé ikon kerül, ha be van kapcsolva
			if (outer.ikonok.isSelected() && value instanceof Integer) {
				// A perfect-square test: 49 gives sqrt 7 and 7*7 equals 49, so the icon shows; 50
				// also truncates to 7, but 49 differs from 50.
				int v = (int) Math.sqrt(((Integer) value).doubleValue());
				if (v*v == ((Integer) value).intValue() ) setIcon(ikon);
			}
			
			//	ha a sor piros-e értéke igaz, akkor a háttér piros
			boolean value2 = ((Boolean) outer.modell.getValueAt(r, outer.booleanoszlop.getModelIndex())).booleanValue();
			// DefaultTableCellRenderer's setBackground records this as the unselected background,
			// which the superclass call applies, so selected cells still get the selection colour.
			if (value2) setBackground(Color.red);
			else setBackground(table.getBackground());
			return super.getTableCellRendererComponent(table, value, isSelected, cellHasFocus, r, c);
		}

	}	

	//	a rendezõoszlop fejlécrajzolója
	static class HeaderRenderer extends DefaultTableCellRenderer {

		//	a külsõ objektum
		private final SwingTableTest outer;

		//	konstruktor
		HeaderRenderer(SwingTableTest outer) {this.outer = outer;}
	
		//	az eredeti fejlécrajzolót állítjuk be a cellára
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean cellHasFocus, int r, int c) {
			// Only configures the saved default renderer; returning this makes the header paint
			// through paint below, which draws that renderer and then the arrow.
			outer.headerrenderer.getTableCellRendererComponent(table, value, isSelected, cellHasFocus, r, c);
			return this;
		}
		
		//	az eredeti fejléc kirajzolása, rajta a rendezés irányát jelzõ nyílheggyel
		public void paint(Graphics g) {

			//	általános alapállapot kirajzolása
			outer.headerrenderer.setBounds(getBounds());
			// The delegate gets this component's bounds before painting into the same Graphics.
			outer.headerrenderer.paint(g);

			//	nyílhegy rajza rendezett oszlop esetén
			int monitorX = getWidth()-5, monitorY = (getHeight()-10)/2;
			// Ascending starts at the top and widens downward into an upward-pointing triangle;
			// descending starts 10 pixels lower and widens upward. With height 20, ascending lines
			// run from y 5 to 14, the widest reaching 4 pixels each side of width-5.
			if (!outer.növekvõ) monitorY += 10;
			for(int i=0; i<10; i++) {
				// i/2 is integer division, so the line widens every second step.
				g.drawLine(monitorX-i/2, monitorY, monitorX+i/2, monitorY);
				if (outer.növekvõ) monitorY++; else monitorY--;
			}

		}

	}

	//	a fõablak tábláját kezelõ modell
	static class Modell extends DefaultTableModel implements TableModelListener {

		//	a külsõ objektum
		private final SwingTableTest outer;
	
		//	jelzi, hogy éppen rendezés folyik
		private boolean rendezés;

		//	összehasonlító objektum szöveg esetén
		private Collator collator;
	
		//	modell létrehozása
		Modell(SwingTableTest outer, int sor, int oszlop) {
			// Creates sor rows of oszlop empty cells.
			super(sor, oszlop);
			this.outer = outer;
			rendezés = false;
			// Collator for the default locale, used when values are not both integers.
			collator = Collator.getInstance();
			// The model listens to itself, so each change is logged and can trigger a re-sort.
			addTableModelListener(this);
		}
		
		//	változás a táblázatban, naplózzuk
		public void tableChanged(TableModelEvent e) {
			// type stays null for anything but the TableModelEvent constants DELETE (-1), UPDATE
			// (0) and INSERT (1).
			String type = null;
			switch (e.getType()) {
			case -1: type = "DELETE"; break;
			case 0: type = "UPDATE"; break;
			case 1: type = "INSERT"; break;
			}
			outer.naplóz("TableModelEvent: oszlop=" + e.getColumn()
								+ ", kezdõ sor=" + e.getFirstRow()
								+ ", végsor=" + e.getLastRow()
								+ ", típus=" + type);
			//	ha értékeket módosítjuk cella szerint, akkor
			//	ebbõl az is következik, hogy a rendezés automatikusan felborul
			rendez();
		}
		
		//	szerkeszthetõk-e a cellák
		public boolean isCellEditable(int r, int c) {return outer.szerkeszthetõ.isSelected();}

		//////////////////////////////////////////////////////////////////////////
		//	a táblázat rendezési metódusai
		
		//	a megfelelõ oszlop szerint rendez
		private void rendez() {
			// The rendezés flag stops re-entry: moveRow and newDataAvailable fire events that come
			// back through tableChanged, and those nested calls return here at once.
			if (!rendezés && outer.rendezõoszlop != null) {
				rendezés = true;
				// The live row storage, so each moveRow is visible through v during the loop.
				Vector v = getDataVector();
				for(int i = 0; i < getRowCount(); i++) {
					Vector v2 = (Vector) v.elementAt(i);
					// Binary insertion sort: rows 0..i-1 are already ordered, and the search
					// narrows [j0, j1) to row i's insertion point; + binds tighter than >>, so j
					// is (j0+j1)/2.
					int j0 = 0, j1 = i, j = j0 + j1 >> 1;
					while (j1 > j0) {
						// Moves right past row j when row i is greater and ascending, or not
						// greater and descending. Ascending on 5,3,4: 3 goes before 5, then 4 goes
						// left of 5 and right of 3, landing at index 1 for 3,4,5.
						if (!(outer.növekvõ ^ nagyobb(v2, (Vector) v.elementAt(j)))) j0 = j+1; else j1 = j;
						j = j0 + j1 >> 1;
					}
					// Takes the single row i and puts it at index j.
					moveRow(i, i, j);
				}
				// One whole-table event after the loop makes both tables redraw every row.
				newDataAvailable(new TableModelEvent(this));
				rendezés = false;
			}
		}

		//	igaz, ha az elsõ sor a rendezõoszlop szerint nagyobb (egész számok számként, a többi szövegként)
		private boolean nagyobb(Vector q1, Vector q2) {
			// Both rows are compared by the sort column's model index, so column reordering in the
			// view does not matter.
			String s1 = q1.elementAt(outer.rendezõoszlop.getModelIndex()).toString(), s2 = q2.elementAt(outer.rendezõoszlop.getModelIndex()).toString();
			// Both strings parsing as integers compare numerically, so "10" beats "9"; if either
			// fails, the collator orders them as text, where "10" sorts before "9".
			try {return Integer.parseInt(s1) > Integer.parseInt(s2);} catch (NumberFormatException e) {}
			return collator.compare(s1, s2) > 0;
		}
		
	}

}
