import java.util.Arrays;

/**
 * Un entier positif ou nul en précision arbitraire, immuable. Sa valeur
 * est gardée en base 10000, un coefficient par chiffre de cette base, du poids faible au poids
 * fort, sans coefficient nul en tête (zéro n'a aucun coefficient).
 */
class EPA {

	private static final int BASE = 10000;
	private static final int CHIFFRES_PAR_COEFFICIENT = 4;
	private static final EPA ZÉRO = new EPA (new int [0]);
	private static final EPA UN = new EPA (1);

	private final int [] coefficients;

	/**
	 * Prend ces coefficients, du poids faible au poids fort, sans leurs zéros de tête.
	 */
	private EPA (int [] coefficients) {
		int longueur = coefficients.length;
		// Dropping zero coefficients keeps one form per value, which compareTo and the length
		// tests for zero rely on.
		while (longueur > 0 && coefficients [longueur - 1] == 0) {
			longueur--;
		}
		// Arrays.copyOf makes a new array, so the caller's array is never shared with this
		// immutable value.
		this.coefficients = Arrays.copyOf (coefficients, longueur);
	}

	/**
	 * Lit l'écriture décimale d'un entier positif ou nul.
	 */
	public EPA (String décimal) {
		this (coefficientsDe (décimal));
	}

	public EPA (int valeur) {
		this (Integer.toString (valeur));
	}

	/**
	 * La valeur est 256^longueur plus les octets lus comme un nombre non signé en base 256 : le 1
	 * de tête garde la longueur, zéros de tête compris, et toByteArray l'ôte à nouveau.
	 */
	public EPA (byte [] octets) {
		this (coefficientsDe (octets));
	}

	private static int [] coefficientsDe (String décimal) {
		// One coefficient per four decimal digits, rounded up: "123456789" gives {6789, 2345, 1},
		// and an empty string gives zero.
		int [] coefficients = new int [(décimal.length () + CHIFFRES_PAR_COEFFICIENT - 1) / CHIFFRES_PAR_COEFFICIENT];
		for (int i = 0; i < coefficients.length; i++) {
			int fin = décimal.length () - i * CHIFFRES_PAR_COEFFICIENT;
			// Chunks are cut from the right, so only the highest one may be shorter than four
			// digits.
			coefficients [i] = Integer.parseInt (décimal.substring (Math.max (0, fin - CHIFFRES_PAR_COEFFICIENT), fin));
		}
		return coefficients;
	}

	private static int [] coefficientsDe (byte [] octets) {
		// Starting from 1 puts the marker above the bytes: {0, 5} gives 256, then 65541.
		EPA valeur = UN;
		for (byte octet : octets) {
			// The mask reads the byte as unsigned; without it 0x80 would add -128.
			valeur = valeur.multipliéPar (256).plus (new EPA (octet & 0xFF));
		}
		return valeur.coefficients;
	}

	/**
	 * Les octets rangés par new EPA (byte []), dans leur ordre et avec leur longueur.
	 */
	public byte [] toByteArray () {
		// 10000 < 256², donc la valeur tient en moins de deux octets par coefficient.
		byte [] àLEnvers = new byte [2 * coefficients.length];
		int longueur = 0;
		// Stopping once the value reaches 1 drops the marker, so 65541 yields 5, then 0, then
		// stops. Zero gives an empty array.
		for (EPA reste = this; reste.compareTo (UN) > 0; reste = reste.diviséPar (256)) {
			àLEnvers [longueur++] = (byte) reste.modulo (256);
		}
		byte [] octets = new byte [longueur];
		for (int i = 0; i < longueur; i++) {
			// The bytes came out low first, so they are reversed.
			octets [i] = àLEnvers [longueur - 1 - i];
		}
		return octets;
	}

	public String toString () {
		if (coefficients.length == 0) {
			return "0";
		}
		// Only the highest coefficient is written without leading zeros.
		StringBuilder décimal = new StringBuilder ().append (coefficients [coefficients.length - 1]);
		for (int i = coefficients.length - 2; i >= 0; i--) {
			// BASE + coefficient s'écrit 1 suivi du coefficient sur quatre chiffres.
			décimal.append (Integer.toString (BASE + coefficients [i]).substring (1));
		}
		return décimal.toString ();
	}

	public int getNbrDigit () {
		return toString ().length ();
	}

	public int getNbrCoefficients () {
		return coefficients.length;
	}

	private int coefficient (int rang) {
		return rang < coefficients.length ? coefficients [rang] : 0;
	}

	/**
	 * -1, 0 ou 1, comme BigInteger.compareTo.
	 */
	public int compareTo (EPA autre) {
		// With no zero coefficient at the head, more coefficients always means a larger value.
		if (coefficients.length != autre.coefficients.length) {
			return Integer.compare (coefficients.length, autre.coefficients.length);
		}
		for (int i = coefficients.length - 1; i >= 0; i--) {
			if (coefficients [i] != autre.coefficients [i]) {
				return Integer.compare (coefficients [i], autre.coefficients [i]);
			}
		}
		return 0;
	}

	public EPA plus (EPA autre) {
		// One extra coefficient holds the final carry, and the constructor trims it if it is zero.
		int [] somme = new int [Math.max (coefficients.length, autre.coefficients.length) + 1];
		int retenue = 0;
		for (int i = 0; i < somme.length; i++) {
			int total = coefficient (i) + autre.coefficient (i) + retenue;
			somme [i] = total % BASE;
			retenue = total / BASE;
		}
		return new EPA (somme);
	}

	/**
	 * La différence, autre ne dépassant pas cet EPA.
	 */
	public EPA moins (EPA autre) {
		// The last borrow is dropped, so autre must not exceed this value.
		int [] différence = new int [coefficients.length];
		int emprunt = 0;
		for (int i = 0; i < différence.length; i++) {
			int total = coefficients [i] - autre.coefficient (i) - emprunt;
			emprunt = total < 0 ? 1 : 0;
			// A borrow adds BASE back, which keeps each coefficient in [0, BASE).
			différence [i] = total + emprunt * BASE;
		}
		return new EPA (différence);
	}

	public EPA multipliéPar (EPA autre) {
		int [] produit = new int [coefficients.length + autre.coefficients.length];
		for (int i = 0; i < coefficients.length; i++) {
			int retenue = 0;
			for (int j = 0; j < autre.coefficients.length; j++) {
				// At most 9999 + 9999·9999 + 9999 = 99999999, which fits in an int.
				int total = produit [i + j] + coefficients [i] * autre.coefficients [j] + retenue;
				produit [i + j] = total % BASE;
				retenue = total / BASE;
			}
			// This slot is still zero for this i, so the carry is stored rather than added.
			produit [i + autre.coefficients.length] = retenue;
		}
		return new EPA (produit);
	}

	/**
	 * Le produit par un int positif ou nul ; un int tient en trois coefficients.
	 */
	public EPA multipliéPar (int facteur) {
		// Three extra coefficients hold the carry because 2147483647 has ten decimal digits. The
		// long total avoids int overflow.
		int [] produit = new int [coefficients.length + 3];
		long retenue = 0;
		for (int i = 0; i < produit.length; i++) {
			long total = (long) coefficient (i) * facteur + retenue;
			produit [i] = (int) (total % BASE);
			retenue = total / BASE;
		}
		return new EPA (produit);
	}

	public EPA puissance (EPA exposant) {
		return puissance (exposant, null);
	}

	/**
	 * Cet EPA à la puissance exposant, dans [0, module).
	 */
	public EPA puissanceModulo (EPA exposant, EPA module) {
		return puissance (exposant, module);
	}

	/**
	 * Élévation au carré et multiplication, un bit de l'exposant à la fois en partant du poids
	 * faible ; chaque produit est réduit modulo module, sauf si module est null.
	 */
	private EPA puissance (EPA exposant, EPA module) {
		// With module 1 the result starts at 0 and stays there.
		EPA résultat = réduit (UN, module);
		EPA carré = réduit (this, module);
		EPA bits = exposant;
		// A zero exponent returns 1, reduced.
		while (bits.coefficients.length > 0) {
			if (bits.modulo (2) == 1) {
				résultat = réduit (résultat.multipliéPar (carré), module);
			}
			bits = bits.diviséPar (2);
			// The square after the top bit would never be used. For exponent 5 (binary 101), the
			// result is x, then x·x⁴.
			if (bits.coefficients.length > 0) {
				carré = réduit (carré.multipliéPar (carré), module);
			}
		}
		return résultat;
	}

	private static EPA réduit (EPA valeur, EPA module) {
		return module == null ? valeur : valeur.quotientReste (module) [1];
	}

	public EPA diviséPar (int diviseur) {
		int [] quotient = new int [coefficients.length];
		long reste = 0;
		for (int i = coefficients.length - 1; i >= 0; i--) {
			// Since reste < diviseur, this stays within a long for any positive int divisor; a
			// divisor of 0 throws.
			long courant = reste * BASE + coefficients [i];
			quotient [i] = (int) (courant / diviseur);
			reste = courant % diviseur;
		}
		return new EPA (quotient);
	}

	public int modulo (int diviseur) {
		long reste = 0;
		for (int i = coefficients.length - 1; i >= 0; i--) {
			reste = (reste * BASE + coefficients [i]) % diviseur;
		}
		return (int) reste;
	}

	/**
	 * {quotient, reste} de la division par diviseur, posée coefficient par coefficient.
	 */
	public EPA [] quotientReste (EPA diviseur) {
		if (diviseur.coefficients.length == 0) {
			throw new ArithmeticException ("division par zéro");
		}
		int [] quotient = new int [coefficients.length];
		EPA reste = ZÉRO;
		// Before each step reste < diviseur, so reste < diviseur·BASE and the digit fits in [0,
		// BASE). A dividend smaller than diviseur gives quotient 0 and itself as remainder.
		for (int i = coefficients.length - 1; i >= 0; i--) {
			reste = reste.multipliéPar (BASE).plus (new EPA (new int [] {coefficients [i]}));
			// Le chiffre du quotient est le plus grand q de [0, BASE) tel que diviseur·q ≤ reste,
			// cherché par dichotomie.
			int bas = 0;
			int haut = BASE - 1;
			while (bas < haut) {
				// Rounding the midpoint up lets bas move when haut = bas + 1; rounding down would
				// loop forever.
				int milieu = (bas + haut + 1) / 2;
				if (diviseur.multipliéPar (milieu).compareTo (reste) <= 0) {
					bas = milieu;
				} else {
					haut = milieu - 1;
				}
			}
			quotient [i] = bas;
			reste = reste.moins (diviseur.multipliéPar (bas));
		}
		return new EPA [] {new EPA (quotient), reste};
	}

	/**
	 * Le plus grand diviseur commun, par l'algorithme d'Euclide ; pgcd (x, 0) vaut x.
	 */
	public EPA pgcd (EPA autre) {
		EPA a = this;
		EPA b = autre;
		while (b.coefficients.length > 0) {
			EPA reste = a.quotientReste (b) [1];
			a = b;
			b = reste;
		}
		return a;
	}

	/**
	 * Le x de [0, module) tel que cet EPA fois x vaille 1 modulo module (0 pour le module 1).
	 * @throws ArithmeticException si cet EPA et module ne sont pas premiers entre eux
	 */
	public EPA inverseModulo (EPA module) {
		// Euclide étendu : à chaque pas, coefficient · cet EPA ≡ reste (mod module). Un EPA n'a
		// pas de signe, donc le coefficient reste réduit dans [0, module).
		EPA reste = module;
		EPA resteSuivant = réduit (this, module);
		EPA coefficient = ZÉRO;
		EPA coefficientSuivant = UN;
		while (resteSuivant.coefficients.length > 0) {
			EPA [] qr = reste.quotientReste (resteSuivant);
			// This is coefficient − q·coefficientSuivant kept non-negative. coefficient + module
			// is at least module, which is above the reduced product, as moins requires.
			EPA nouveau = réduit (coefficient.plus (module).moins (réduit (qr [0].multipliéPar (coefficientSuivant), module)), module);
			reste = resteSuivant;
			resteSuivant = qr [1];
			coefficient = coefficientSuivant;
			coefficientSuivant = nouveau;
		}
		// reste is now the gcd. For 3 mod 7, coefficient runs 0, 1, 5 and the result is 5, since
		// 3·5 = 15 ≡ 1. With module 1 the loop never runs and ZÉRO is returned.
		if (reste.compareTo (UN) != 0) {
			throw new ArithmeticException (this + " n'est pas inversible modulo " + module);
		}
		return coefficient;
	}

	/**
	 * Un EPA d'exactement nbrDigits chiffres décimaux, le premier non nul.
	 */
	public static EPA créerAléatoirement (int nbrDigits) {
		// The first digit is drawn from 1 to 9, so the value has exactly nbrDigits digits.
		StringBuilder chiffres = new StringBuilder ().append (Numue9rik.randomInt (1, 9));
		for (int i = 1; i < nbrDigits; i++) {
			chiffres.append (Numue9rik.randomInt (0, 9));
		}
		return new EPA (chiffres.toString ());
	}

	/**
	 * Test de Miller–Rabin avec certitude témoins tirés au hasard : un nombre composé passe
	 * chaque témoin avec une probabilité d'au plus 1/4.
	 */
	public boolean estProbablementPremier (int certitude) {
		// 0 to 3 are settled here, because for 3 the witness range below would reduce by zero.
		if (compareTo (new EPA (4)) < 0) {
			return compareTo (new EPA (2)) >= 0;
		}
		if (modulo (2) == 0) {
			return false;
		}
		// cet EPA - 1 = impair · 2^exposantDeDeux
		EPA moinsUn = moins (UN);
		EPA impair = moinsUn;
		int exposantDeDeux = 0;
		while (impair.modulo (2) == 0) {
			impair = impair.diviséPar (2);
			exposantDeDeux++;
		}
		for (int t = 0; t < certitude; t++) {
			// un témoin de [2, cet EPA - 2]
			EPA témoin = réduit (créerAléatoirement (getNbrDigit ()), moins (new EPA (3))).plus (new EPA (2));
			EPA x = témoin.puissanceModulo (impair, this);
			boolean passe = x.compareTo (UN) == 0 || x.compareTo (moinsUn) == 0;
			// Squares up to exponentDeDeux − 1 more times, looking for this − 1. For 561, 560 =
			// 35·2^4 allows three squarings.
			for (int i = 1; i < exposantDeDeux && !passe; i++) {
				x = réduit (x.multipliéPar (x), this);
				passe = x.compareTo (moinsUn) == 0;
			}
			if (!passe) {
				return false;
			}
		}
		return true;
	}

	public static EPA créerAléatoirementPremier (int nbrDigits, int certitude) {
		EPA candidat;
		do {
			candidat = créerAléatoirement (nbrDigits);
		} while (!candidat.estProbablementPremier (certitude));
		return candidat;
	}

}
