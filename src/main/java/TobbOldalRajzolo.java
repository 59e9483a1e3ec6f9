/*
 * Prints a Book of six pages: three default-format pages drawn by EgyikOldalRajzolo, then three by
 * MasikOldalRajzolo. Any exception from print yields one error message.
 */
import java.awt.print.Book;
import java.awt.print.PrinterJob;

class TobbOldalRajzolo {

	public static void main(String[] args) {
		PrinterJob pj=PrinterJob.getPrinterJob();
		
		Book rajzolnivalo=new Book();
		rajzolnivalo.append(new EgyikOldalRajzolo(),
				pj.defaultPage(),3);
		rajzolnivalo.append(new MasikOldalRajzolo(),
				pj.defaultPage(),3);
		pj.setPageable(rajzolnivalo);
		try {
			pj.print();
		} catch(Exception PrinterException) {
			System.out.println("Hiba tortent a nyomtatas kozben!");
		}
	}

}
