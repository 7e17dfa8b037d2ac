/*
 * Raises random i-bit bases to int exponents with EPA.puissance and compares the result with
 * BigInteger.pow; the exponent is wrapped in an EPA through its int constructor.
 */
import java.math.BigInteger;

import javax.swing.JButton;

class LanceurTestPuissance extends LanceurTest {
	public LanceurTestPuissance(int niveau, JButton bouton) {
		super(niveau, bouton);
	}

	protected void teste() {
		int nbrTests = 0;
		int nbrEchecs = 0;

		System.out.println("----- TESTE :  PUISSANCE (int et EPA) -----");
		for (int i = 4; i < 30 * getNiveau(); i += 5) {
			BigInteger nbr1 = new BigInteger(i, RANDOM);
			// The exponent bound grows as i*4, so results grow fast: a 29-bit base with an
			// exponent near 116 gives a result of around 3,300 bits.
			int nbr2 = Numue9rik.randomInt(4, i * 4);
			EPA epa1 = new EPA(nbr1.toString());
			EPA epa2 = new EPA(nbr2);
			BigInteger résultatAttendu = nbr1.pow(nbr2);
			EPA résultat = epa1.puissance(epa2);
			System.out.print(nbr1 + " ^ " + nbr2 + " = ");
			if (!résultatAttendu.toString().equals(résultat.toString())) {
				System.out.println(" FAUX\n* " + résultatAttendu + "(reponse exacte)\n* " + résultat + " (mauvaise reponse)");
				nbrEchecs++;
			} else {
				System.out.println(résultatAttendu + "  OK");
			}
			nbrTests++;
		}
		afficherTauxRéussite(nbrTests, nbrEchecs);
	}
}
