/*
 * Checks EPA.inverseModulo against BigInteger.modInverse on random operands. It runs one loop with
 * probable-prime moduli and a second with arbitrary moduli, printing a line per case and passing
 * the test and failure counts to afficherTauxRéussite. Both loops widen their bit width i as
 * getNiveau() grows. The second loop also requires EPA to throw ArithmeticException exactly when
 * BigInteger does.
 */
import java.math.BigInteger;

import javax.swing.JButton;

class LanceurTestInverseModulo extends LanceurTest {
	public LanceurTestInverseModulo(int niveau, JButton bouton) {
		super(niveau, bouton);
	}

	protected void teste() {
		int nbrTests = 0;
		int nbrEchecs = 0;

		/* Test pour calculer l'inverse modulo avec un nombre premier */
		System.out.println("----- TESTE :  MODULO INVERSE (module premier) -----");
		// At level 1, i runs 5, 8, …, 38, giving twelve cases; each modulus has i bits and is
		// prime with certainty 5.
		for (int i = 5; i < 10 + 30 * getNiveau(); i += 3) {
			BigInteger nbr1 = new BigInteger(i, 5, RANDOM);
			EPA epa1 = new EPA(nbr1.toString());
			// The operand is drawn a few bits wider than the modulus and then reduced to 1..nbr1-1,
			// so it is spread over all nonzero residues, which are the invertible ones.
			BigInteger nbr2 = new BigInteger(i + Numue9rik.randomInt(1, 7), RANDOM).mod(nbr1.subtract(BigInteger.ONE)).add(BigInteger.ONE);
			// For a prime modulus and nbr2 in 1..nbr1-1 the gcd is 1, so this division leaves nbr2
			// unchanged.
			nbr2 = nbr2.divide(nbr2.gcd(nbr1));
			EPA epa2 = new EPA(nbr2.toString());
			BigInteger résultatAttendu = nbr2.modInverse(nbr1);
			EPA résultat = epa2.inverseModulo(epa1);
			System.out.print(nbr1 + " ^(-1) (" + nbr2 + ") => ");
			if (!résultatAttendu.toString().equals(résultat.toString())) {
				System.out.println(" FAUX\n* " + résultatAttendu + "\n* " + résultat);
				nbrEchecs++;
			} else
				System.out.println(" OK");
			nbrTests++;
		}

		/* Pareil mais avec un module quelconque */
		System.out.println("----- TESTE :  MODULO INVERSE (module quelconque) -----");
		for (int i = 5; i < 30 * getNiveau() + 10; i += 3) {
			// The case is counted here rather than at the end because the non-invertible branch
			// leaves the iteration through continue.
			nbrTests++;
			// Adding one keeps the modulus at least 1, so the mod below never sees a zero.
			BigInteger nbr1 = (new BigInteger(i, RANDOM)).add(BigInteger.ONE);
			EPA epa1 = new EPA(nbr1.toString());
			BigInteger nbr2 = new BigInteger(i + Numue9rik.randomInt(1, 7), RANDOM).mod(nbr1);
			// Dividing by the gcd does not always make nbr2 coprime to the modulus. For 8 with
			// modulus 12, the gcd is 4 and the result is 2, which is still not invertible, and 0
			// stays 0, so both the invertible and the non-invertible paths occur.
			nbr2 = nbr2.divide(nbr2.gcd(nbr1));
			EPA epa2 = new EPA(nbr2.toString());
			BigInteger résultatAttendu = null;
			boolean inversibleSelonAttendu = true;
			EPA résultat = null;
			System.out.print(nbr1 + " ^(-1) (" + nbr2 + ") => ");
			// An ArithmeticException from modInverse marks the case as non-invertible;
			// résultatAttendu then stays null and is only printed, never compared.
			try {
				résultatAttendu = nbr2.modInverse(nbr1);
			} catch (ArithmeticException e) {
				inversibleSelonAttendu = false;
			}
			try {
				résultat = epa2.inverseModulo(epa1);
			} catch (ArithmeticException e) {
				if (!inversibleSelonAttendu) {
					System.out.println(" OK (non inversible)");
				} else {
					System.out.println(" FAUX\n* " + résultatAttendu + "\n* non inversible");
					nbrEchecs++;
				}
				continue;
			}
			// Reached only when EPA returned a value, so the case passes only if BigInteger also
			// found an inverse and both print the same decimal string.
			if (inversibleSelonAttendu) {
				if (!résultatAttendu.toString().equals(résultat.toString())) {
					System.out.println(" FAUX\n* " + résultatAttendu + "\n* " + résultat);
					nbrEchecs++;
				} else {
					System.out.println(" OK");
				}
			} else {
				System.out.println(" FAUX\n* non inversible\n* " + résultat);
				nbrEchecs++;
			}
		}
		afficherTauxRéussite(nbrTests, nbrEchecs);
	}
}
