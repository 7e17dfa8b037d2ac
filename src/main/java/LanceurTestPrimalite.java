/*
 * Tests EPA primality in three phases that share one pair of counters. First, random numbers must
 * get the same verdict from EPA.estProbablementPremier and BigInteger.isProbablePrime. Then
 * BigInteger probable primes must be accepted by EPA, and primes produced by
 * EPA.créerAléatoirementPremier must be accepted by BigInteger. Every check uses certainty 10, and
 * a single rate is reported at the end.
 */
import java.math.BigInteger;

import javax.swing.JButton;

class LanceurTestPrimalite extends LanceurTest {
	public LanceurTestPrimalite(int niveau, JButton bouton) {
		super(niveau, bouton);
	}

	protected void teste() {
		int nbrTests = 0;
		int nbrEchecs = 0;

		System.out.println("----- TESTE :  PRIMALITE -----");
		// At level 1, i runs 10, 12, …, 38, giving fifteen random numbers of i bits.
		for (int i = 10; i < 40 * getNiveau(); i += 2) {
			BigInteger nbr = new BigInteger(i, RANDOM);
			EPA epa = new EPA(nbr.toString());
			boolean résultatAttendu = nbr.isProbablePrime(10);
			boolean résultat = epa.estProbablementPremier(10);
			System.out.print(nbr + " => ");
			// Any disagreement counts as a failure, whether EPA calls a composite prime or a prime
			// composite.
			if (résultatAttendu != résultat) {
				System.out.println(" FAUX\n= " + résultatAttendu + "  (bonne rEponse)\n* " + résultat + "  (mauvaise rEponse)");
				nbrEchecs++;
			} else
				System.out.println(" OK " + résultatAttendu);
			nbrTests++;
		}
		System.out.println("----- TESTE :  SOIT DISANT PREMIERS (de BigInteger) -----");
		for (int i = 10; i < 40 * getNiveau(); i += 2) {
			// This constructor returns a probable prime of i bits, so only a false verdict from
			// EPA is a failure.
			BigInteger nbr = new BigInteger(i, 10, RANDOM);
			EPA epa = new EPA(nbr.toString());
			boolean résultat = epa.estProbablementPremier(10);
			System.out.print(nbr + " => ");
			if (résultat)
				System.out.println(" OK ");
			else {
				System.out.println(" FAUX  « non premier »");
				nbrEchecs++;
			}
			nbrTests++;
		}
		System.out.println("----- TESTE :  SOIT DISANT PREMIERS (de EPA) -----");
		// At level 1 this phase covers only i = 5, 6 and 7.
		for (int i = 5; i < 8 * getNiveau(); i++) {
			EPA epa = EPA.créerAléatoirementPremier(i, 10);
			BigInteger nbr = new BigInteger(epa.toString());
			boolean résultat = nbr.isProbablePrime(10);
			System.out.print(epa + " => ");
			if (résultat)
				System.out.println(" OK ");
			else {
				System.out.println(" FAUX « faux premier »");
				nbrEchecs++;
			}
			nbrTests++;
		}
		afficherTauxRéussite(nbrTests, nbrEchecs);
	}
}
