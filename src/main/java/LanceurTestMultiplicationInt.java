/*
 * Checks EPA.multipliéPar(int) against BigInteger by multiplying a random i-bit number by a random
 * int, with i stepping by 3 while below 50 times getNiveau().
 */
import java.math.BigInteger;

import javax.swing.JButton;

class LanceurTestMultiplicationInt extends LanceurTest {
	public LanceurTestMultiplicationInt(int niveau, JButton bouton) {
		super(niveau, bouton);
	}

	protected void teste() {
		int nbrTests = 0;
		int nbrEchecs = 0;
		System.out.println("----- TESTE :  MULTIPLICATION PAR int -----");
		for (int i = 2; i < 50 * getNiveau(); i += 3) {
			BigInteger nbr1 = new BigInteger(i, RANDOM);
			// The int factor is drawn with bounds 0 and Integer.MAX_VALUE - 1, so it is
			// nonnegative; the expected value rebuilds it as a BigInteger from its decimal string.
			int nbr2 = Numue9rik.randomInt(0, Integer.MAX_VALUE - 1);
			EPA epa1 = new EPA(nbr1.toString());
			BigInteger résultatAttendu = nbr1.multiply(new BigInteger(Integer.toString(nbr2)));
			EPA résultat = epa1.multipliéPar(nbr2);
			System.out.print(nbr1 + " * " + nbr2 + " = ");
			if (!résultatAttendu.toString().equals(résultat.toString())) {
				System.out.println(" FAUX\n* " + résultatAttendu + "(reponse exacte)\n* " + résultat + " (mauvaise reponse)");
				nbrEchecs++;
			} else {
				System.out.println(résultatAttendu + " OK");
			}
			nbrTests++;
		}
		afficherTauxRéussite(nbrTests, nbrEchecs);
	}
}
