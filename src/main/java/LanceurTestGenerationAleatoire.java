/*
 * Checks EPA.créerAléatoirement in two parts. First, each requested length must yield exactly that
 * many digits with no leading zero. Second, repeated 20-digit draws must never coincide.
 */
import javax.swing.JButton;

class LanceurTestGenerationAleatoire extends LanceurTest {

	public LanceurTestGenerationAleatoire (int niveau, JButton bouton) {
		super (niveau, bouton);
	}

	protected void teste() {
		int nbTests = 0;
		int nbEchecs = 0;
		System.out.println("----- TESTE :  ENGENDREMENT ALEATOIRE (NOMBRE DE CHIFFRES) -----");
		for (int longueur=1 ; longueur < 200*getNiveau() ; longueur+=7) {
			EPA epa = EPA.créerAléatoirement (longueur);
			String chaine = epa.toString();
			System.out.print("longueur " + longueur + " => " + chaine + " (getNbrDigit : " + epa.getNbrDigit() + ")");
			// A leading '0' counts as a failure even when the length is right.
			if (chaine.charAt(0)=='0' || chaine.length()!=longueur || epa.getNbrDigit()!=longueur) {
				System.out.println(" FAUX");
				nbEchecs++;
			} else {
				System.out.println(" OK");
			}
			nbTests++;
		}
		System.out.println("----- TESTE :  ENGENDREMENT ALEATOIRE (NON-REPETITION) -----");
		int nbTirages = 100*getNiveau();
		EPA [] tirages = new EPA [nbTirages];
		int nbEgal = 0;
		int longueur = 20;
		System.out.println("Tirage de " + nbTirages + " EPA de " + longueur + " chiffres");
		for (int i=0 ; i<nbTirages ; i++) {
			EPA epa = EPA.créerAléatoirement (longueur);
			tirages [i] = epa;
			// Each new draw is compared with all earlier ones, so n draws take n(n-1)/2
			// comparisons; 100 draws make 4950.
			for (int j=0 ; j<i ; j++) {
				if (tirages [j].compareTo (epa)==0) {
					nbEgal++;
				}
			}
		}
		// The whole non-repetition check counts as five tests, so any equality at all costs five
		// failures.
		nbTests += 5;
		System.out.print("Nombre d'egalites pour " + nbTirages + " EPA a " + longueur + " : " + nbEgal);
		if (nbEgal==0) {
			System.out.println(" OK");
		} else {
			System.out.println(" Pas vraiment aleatoire");
			nbEchecs += 5;
		}
		afficherTauxRéussite (nbTests, nbEchecs);
	}

}
