/*
 * Multiplies random nonnegative numbers with EPA.multipliéPar(EPA) and checks each product against
 * BigInteger.multiply; operand width grows with getNiveau().
 */
import java.math.BigInteger;

import javax.swing.JButton;

class LanceurTestMultiplicationEPA extends LanceurTest {
	public LanceurTestMultiplicationEPA(int niveau, JButton bouton) {
		super(niveau, bouton);
	}

	protected void teste() {
		int nbrTests = 0;
		int nbrEchecs = 0;

		System.out.println("----- TESTE :  MULTIPLICATION PAR EPA -----");
		for (int i = 2; i < 50 * getNiveau(); i += 3) {
			BigInteger nbr1 = new BigInteger(i, RANDOM);
			// The second factor is drawn wider than the first, so the products mix operands of
			// unequal length.
			BigInteger nbr2 = new BigInteger(i + Numue9rik.randomInt(4, 40), RANDOM);
			EPA epa1 = new EPA(nbr1.toString());
			EPA epa2 = new EPA(nbr2.toString());
			BigInteger résultatAttendu = nbr1.multiply(nbr2);
			EPA résultat = epa1.multipliéPar(epa2);
			System.out.print(nbr1 + " * " + nbr2 + " = ");
			// Decimal strings are compared, so the EPA product must print exactly as BigInteger
			// does.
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
