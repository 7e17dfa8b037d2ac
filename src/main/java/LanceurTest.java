/*
 * Base class for the test launchers: each subclass implements teste, and a click on its button
 * calls actionPerformed, which prints a separator and runs teste. The helpers then report on that
 * same button, either a success percentage or ok/échec, in green when all passed and red
 * otherwise. An exception thrown from teste labels the button excpt instead.
 */
import javax.swing.JButton;

abstract class LanceurTest  implements  java.awt.event.ActionListener {

	private static final  java.awt.Color cSuccess = new java.awt.Color(0,128,0);
	private static final  java.awt.Color cFailure = java.awt.Color.red;
	protected static final java.security.SecureRandom RANDOM = new java.security.SecureRandom();

	private int niveau;
	private JButton bouton;

	protected  LanceurTest (int niveau, JButton bouton) {
		this.niveau = niveau;
		this.bouton = bouton;
	}

	public int getNiveau () { return niveau; }

	protected abstract void teste() throws Exception;

	public void actionPerformed (java.awt.event.ActionEvent event) {
		System.out.println("----------------------------------------------------------------------------------------------------");
		try {
			teste();
		} catch (Exception e) {
			bouton.setText("excpt");
			bouton.setForeground (cFailure);
			if (e.getMessage()!=null) {
				System.err.println(e.getMessage());
			}
			e.printStackTrace (System.err);
		}
	}

	protected void afficherTauxRéussite (int nbTests, int nbEchecs) {
		// Integer division truncates the failure share, so 1 failure in 3 tests gives 100 - 33 =
		// 67. An nbTests of zero would throw ArithmeticException.
		int taux = 100 - nbEchecs*100/nbTests;
		System.out.println(" ===>  sur "+nbTests+" coups, "+nbEchecs+" echecs soit un taux de reussite de "+taux+" %");
		bouton.setText(""+taux+"%");
		bouton.setForeground (taux==100? cSuccess : cFailure);
	}

	protected void afficherRésultat (boolean reussi) {
		System.out.println(" ===>  "+(reussi? "OK" : "ECHEC"));
		bouton.setText(reussi? "ok" : "échec");
		bouton.setForeground (reussi? cSuccess : cFailure);
	}

	protected String toString (byte [] octets) {
		StringBuffer buffer = new StringBuffer ("[");
		for (int i=0 ; i<octets.length ; i++) {
			if (i>0) { buffer.append (","); }
			buffer.append (octets[i]);
		}
		buffer.append ("]");
		return buffer.toString();
	}

}
