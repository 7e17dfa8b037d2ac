/*
 * Checks EPA addition against BigInteger. For operand sizes rising by five bits up to 60 times the
 * level, it adds two random numbers both ways, compares their decimal strings, and then reports
 * the success rate.
 */
import java.math.BigInteger;

import javax.swing.JButton;

class LanceurTestAddition extends LanceurTest {

	public LanceurTestAddition (int niveau, JButton bouton) {
		super (niveau, bouton);
	}

	protected void teste() {
		int nbTests = 0;
		int nbEchecs = 0;
		System.out.println("----- TESTE :  ADDITION -----");
		for (int nbBits=5 ; nbBits <60*getNiveau() ; nbBits+=5) {
			BigInteger nombre1 = new BigInteger (nbBits, RANDOM);
			// The second operand gets between 0 and twice nbBits bits, so it may be zero or longer
			// than the first.
			BigInteger nombre2 = new BigInteger (Numue9rik.randomInt (0, 2*nbBits), RANDOM);
			EPA epa1 = new EPA (nombre1.toString());
			EPA epa2 = new EPA (nombre2.toString());
			BigInteger reponseExacte = nombre1.add (nombre2);
			EPA reponseEpa = epa1.plus (epa2);
			System.out.print(nombre1 + " + " + nombre2 + " = ");
			if (reponseExacte.toString().equals (reponseEpa.toString())) {
				System.out.println(reponseExacte + "   OK ");
			} else {
				System.out.println(" FAUX\n* " + reponseExacte + " (reponse exacte)\n* " + reponseEpa + " (mauvaise reponse)");
				nbEchecs++;
			}
			nbTests++;
		}
		afficherTauxRéussite (nbTests, nbEchecs);
	}

}
